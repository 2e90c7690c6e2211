/*
 * Applies the seek bar's progress as the preview icon's alpha and stages the same value under
 * "icon_alpha" on the activity's prefsEditor.
 */
package com.lanvolin.s6_edge_people;

import android.widget.SeekBar;

import com.ali.fixHelper;

/**
 * Same shape as IconSettingSizeSeekListener.
 */
class IconSettingAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
	IconSettingActivity activity;
	
	IconSettingAlphaSeekListener (IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2482,2483,2484,2485}); }
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, 
			boolean fromUser) {
		// setImageAlpha takes 0 for transparent up to 255 for opaque. fromUser is not checked, so
		// progress set from code also updates the preview and the stored value.
		activity.previewImage.setImageAlpha(progress);
		activity.prefsEditor.putInt("icon_alpha", progress);
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	}
