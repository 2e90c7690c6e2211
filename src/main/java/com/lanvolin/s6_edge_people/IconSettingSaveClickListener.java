/*
 * Forwards every click, with its view, to the owning IconSettingActivity's onClick.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingSaveClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingSaveClickListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2534,2535}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
