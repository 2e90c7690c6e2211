/*
 * Sends every click, with its view, on to IconSettingActivity's onClick and keeps no state of its
 * own.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingBackClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingBackClickListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2242,2243}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
