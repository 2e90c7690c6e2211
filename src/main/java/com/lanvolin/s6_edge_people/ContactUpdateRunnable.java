/*
 * Runnable holding a ContactActivity for a posted update; run is a native method.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ContactUpdateRunnable implements Runnable {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1052, 1053});
	}
	
	ContactUpdateRunnable(final ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	public native void run();
}
