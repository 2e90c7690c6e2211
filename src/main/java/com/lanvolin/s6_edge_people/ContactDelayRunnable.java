/*
 * Runnable holding a ContactActivity for a delayed task; run is a native method.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ContactDelayRunnable
implements Runnable {
	ContactActivity activity;	

	static {
		fixHelper.fixfunc(new int[]{1025, 1026});
	}
	
	ContactDelayRunnable(final ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	public native void run();
}
