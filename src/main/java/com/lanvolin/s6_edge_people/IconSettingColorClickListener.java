/*
 * Forwards each click, together with its source view, to IconSettingActivity's onClick.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingColorClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingColorClickListener (IconSettingActivity activity){
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2238,2239}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
