package com.lanvolin.s6_edge_people;

import android.widget.SeekBar;

import com.ali.fixHelper;

/**
 * Seek bar listener for the color screen. fromUser separates user drags from progress set in code.
 */
class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
	ColorNotificationActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1215, 1216, 1217, 1218});
	}

	ColorSeekListener(ColorNotificationActivity colorActivity) {
		activity = colorActivity;
	}

	@Override
	public native void onProgressChanged(SeekBar seek, int progress, boolean fromUser);

	@Override
	public native void onStartTrackingTouch(SeekBar seek);

	@Override
	public native void onStopTrackingTouch(SeekBar seek);
}
