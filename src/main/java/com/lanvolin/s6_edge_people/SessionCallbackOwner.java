/*
 * Ends the in-flight request by clearing loadingFlag whatever the outcome, and on success adds the
 * session's getSku value to cachedItems.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class SessionCallbackOwner implements com.a.a.n {
	NetworkLoader owner;
	
	SessionCallbackOwner(NetworkLoader owner) {
		this.owner = owner;
	}
	static { fixHelper.fixfunc(new int[]{2395,2396}); }
	@Override
	public void a(com.a.a.q mediaEvent, com.a.a.s mediaSession) {
		owner.loadingFlag = false;
		if (mediaEvent.isSuccess()) owner.cachedItems.add(mediaSession.getSku());
	}
}
