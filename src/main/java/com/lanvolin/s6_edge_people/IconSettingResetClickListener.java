/*
 * Hands each click and its view directly to IconSettingActivity's onClick, holding no other state.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingResetClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingResetClickListener (IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2132,2133}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
