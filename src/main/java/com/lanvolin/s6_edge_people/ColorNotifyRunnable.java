/*
 * Runnable that calls showSlotColors on the ColorNotificationActivity it was built with, so that
 * call can be posted to a handler.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ColorNotifyRunnable
implements Runnable {
	ColorNotificationActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1195, 1196});
	}

	ColorNotifyRunnable(final ColorNotificationActivity colorNotificationActivity) {
		super();
		activity = colorNotificationActivity;
	}

	@Override
	public void run() {
		activity.showSlotColors();
	}
}
