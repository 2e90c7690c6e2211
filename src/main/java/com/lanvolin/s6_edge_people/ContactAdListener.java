/*
 * Ad listener holding the ContactActivity it serves; onAdLeftApplication, called when an ad click
 * leaves the app, is native.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class ContactAdListener extends AdListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1058, 1059});
	}
	
	ContactAdListener(final ContactActivity contactActivity) {
		super();
		
		activity = contactActivity;
	}

	@Override
	public native void onAdLeftApplication();	
}
