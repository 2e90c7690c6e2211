/*
 * Passes each click unchanged to the onClick of the IconSettingActivity supplied at construction.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingCancelClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingCancelClickListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2262,2263}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
