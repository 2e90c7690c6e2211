/*
 * Runnable holding a ContactActivity; run is native, and ContactAnimatorListener keeps a reference
 * to it.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ContactRefreshRunnable implements Runnable {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1096, 1097});
	}
	
	ContactRefreshRunnable(final ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	native public void run();
}
