/*
 * On a query result, stores the result object on the loader and replaces cachedItems with the
 * pendingItems ids for which hasPurchase is true. The event's status is not checked.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

import java.util.ArrayList;

class ResultCallbackOwner implements com.a.a.p {
	NetworkLoader owner;
	
	ResultCallbackOwner(NetworkLoader owner) {
		this.owner = owner;
	}
	static { fixHelper.fixfunc(new int[]{2408,2409}); }
	@Override
	public void a(com.a.a.q mediaEvent, com.a.a.r mediaRequest) {
		owner.mediaRequest = mediaRequest;
		owner.cachedItems = new ArrayList();
		for (Object id : owner.pendingItems) {
			if (mediaRequest.hasPurchase((String) id)) owner.cachedItems.add(id);
		}
	}
}
