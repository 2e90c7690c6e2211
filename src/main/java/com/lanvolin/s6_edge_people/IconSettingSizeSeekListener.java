package com.lanvolin.s6_edge_people;

import android.widget.SeekBar;

import com.ali.fixHelper;

/**
 * The interface requires all three callbacks, and all three here are native.
 */
class IconSettingSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	IconSettingActivity activity;
	
	IconSettingSizeSeekListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2490,2491,2492,2493}); }
	@Override
	public native void onProgressChanged(SeekBar seekBar, int progress, 
			boolean fromUser);
	@Override
	public native void onStartTrackingTouch(SeekBar seekBar);
	@Override
	public native void onStopTrackingTouch(SeekBar seekBar);
}
