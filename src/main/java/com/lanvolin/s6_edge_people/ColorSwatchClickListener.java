/*
 * Click listener that makes one swatch, fixed by index at construction, the only selected one in a
 * shared array.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class ColorSwatchClickListener 
implements View.OnClickListener {
	private int index;
	private ImageView[] swatches;
	ColorNotificationActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1220, 1221});
	}
	
	ColorSwatchClickListener(ColorNotificationActivity colorNotificationActivity, int index, ImageView[] swatches) {
		activity = colorNotificationActivity;
		this.index = index;
		this.swatches = swatches;
	}

	@Override
	public void onClick(View view) {
		// The clicked view is not read. For index 2 of four swatches, swatch 2 is selected with a
		// translucent white background and swatches 0, 1 and 3 are deselected and set to color 0,
		// which is transparent.
		for (int i = 0; i < swatches.length; i++) {
			swatches[i].setSelected(i == index);
			swatches[i].setBackgroundColor(i == index ? 0x88FFFFFF : 0);
		}
	}
}
