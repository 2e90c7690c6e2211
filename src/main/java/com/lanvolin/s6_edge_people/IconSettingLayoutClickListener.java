/*
 * Relays every click unchanged to the onClick of the IconSettingActivity given at construction.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingLayoutClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingLayoutClickListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2268,2269}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
