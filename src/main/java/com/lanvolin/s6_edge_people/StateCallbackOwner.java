/*
 * On a successful event, removes the session's getSku id from the loader's cachedItems through
 * removeCachedItem.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class StateCallbackOwner implements com.a.a.l {
	NetworkLoader owner;
	
	StateCallbackOwner (NetworkLoader cb) {
		owner = cb;
	}
	static { fixHelper.fixfunc(new int[]{2385,2386}); }
	@Override
	public void a(com.a.a.s mediaSession, com.a.a.q mediaEvent) {
		if (mediaEvent.isSuccess()) owner.removeCachedItem(mediaSession.getSku());
	}
}
