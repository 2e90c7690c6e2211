package com.lanvolin.s6_edge_people;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * onCheckedChanged receives the new state as isChecked.
 */
class IconSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
	IconSettingActivity activity;
	
	IconSettingCheckListener (IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2307,2308}); }
	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
