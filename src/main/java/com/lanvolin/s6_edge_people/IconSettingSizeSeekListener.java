/*
 * Resizes the square preview icon as the seek bar moves and stages the raw progress, not the pixel
 * size, under "icon_size".
 */
package com.lanvolin.s6_edge_people;

import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ali.fixHelper;

/**
 * The interface requires all three callbacks.
 */
class IconSettingSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	IconSettingActivity activity;
	
	IconSettingSizeSeekListener(IconSettingActivity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2490,2491,2492,2493}); }
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, 
			boolean fromUser) {
		ViewGroup.LayoutParams params = activity.previewImage.getLayoutParams();
		// The size in dp is 24 plus progress, converted to pixels by screen density. For example,
		// progress 16 at density 2.0 gives round(40*2.0) = 80 px for both width and height.
		params.width = params.height = Math.round((24 + progress) * activity.getResources().getDisplayMetrics().density);
		// Setting the params back is what asks the view to lay out again at the new size.
		activity.previewImage.setLayoutParams(params);
		activity.prefsEditor.putInt("icon_size", progress);
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
