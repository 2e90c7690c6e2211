package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

/**
 * Owned by the NetworkLoader that creates it, one per loader.
 */
class ResultCallbackOwner implements com.a.a.p {
	NetworkLoader owner;
	
	ResultCallbackOwner(NetworkLoader owner) {
		this.owner = owner;
	}
	static { fixHelper.fixfunc(new int[]{2408,2409}); }
	@Override
	public native void a(com.a.a.q mediaEvent, com.a.a.r mediaRequest);
}
