/*
 * Ad listener that keeps the ColorNotificationActivity it belongs to; onAdLeftApplication, called
 * when an ad click leaves the app, is native.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class ColorNotifyAdListener extends AdListener {
	ColorNotificationActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1199, 1200});
	}
	
	ColorNotifyAdListener(final ColorNotificationActivity colorNotificationActivity) {
		super();
		
		activity = colorNotificationActivity;
	}

	@Override
	public native void onAdLeftApplication();
}
