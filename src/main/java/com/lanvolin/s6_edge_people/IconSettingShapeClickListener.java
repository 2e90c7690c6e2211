/*
 * Keeps only the IconSettingActivity, for an onClick declared native that has no Java body.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconSettingShapeClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	
	IconSettingShapeClickListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2302,2303}); }
	@Override
	public native void onClick(View v);
}
