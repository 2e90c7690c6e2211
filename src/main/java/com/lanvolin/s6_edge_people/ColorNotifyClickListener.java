/*
 * Click listener that passes the clicked view to the activity's setSelectedSlotColor, so one
 * instance can serve several views and the view itself tells which one was hit.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class ColorNotifyClickListener
implements View.OnClickListener {
	ColorNotificationActivity colorNotificationActivity;

	static {
		fixHelper.fixfunc(new int[]{1213, 1214});
	}
	
	ColorNotifyClickListener(final ColorNotificationActivity colorActivity) {
		colorNotificationActivity = colorActivity;
	}

	@Override
	public void onClick(View view) {
		colorNotificationActivity.setSelectedSlotColor(view);
	}
}
