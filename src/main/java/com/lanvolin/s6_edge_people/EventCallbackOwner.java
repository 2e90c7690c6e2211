/*
 * When the setup event reports success, this sets the loader's readyFlag, which startRequest
 * requires. It then calls queryInventoryAsync on mediaSource with result_cb. A failed event leaves
 * both untouched.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class EventCallbackOwner implements com.a.a.o {
	NetworkLoader owner;
	
	EventCallbackOwner(NetworkLoader cb) {
		owner = cb;
	}

	static { fixHelper.fixfunc(new int[]{2466,2467}); }
	@Override
	public void a(com.a.a.q mediaEvent) {
		if (mediaEvent.isSuccess()) {
			owner.readyFlag = true;
			owner.mediaSource.queryInventoryAsync(owner.result_cb);
		}
	}
}
