/*
 * Maps the checked radio button to a shape: 0 for optionRadio1 and 1 for any other button. It
 * shows the matching round or square background on the preview and stages the number under
 * "icon_shape".
 */
package com.lanvolin.s6_edge_people;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

class IconSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
	IconSettingActivity activity;
	
	IconSettingCheckListener (IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2307,2308}); }
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the transition to checked acts, so a button being unchecked changes neither the
		// preview nor the stored shape.
		if (isChecked) {
			int shape = buttonView == activity.optionRadio1 ? 0 : 1;
			activity.previewImage.setBackgroundResource(shape == 0 ? R.drawable.icon_shape_round : R.drawable.icon_shape_square);
			activity.prefsEditor.putInt("icon_shape", shape);
		}
	}
}
