/*
 * Passes each click through to IconSettingActivity's onClick along with the clicked view.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingThemeClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	IconSettingThemeClickListener (IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2185,2186}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
