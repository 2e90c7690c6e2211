/*
 * Holds the activity, an index, an image view array and three single image views for an onClick
 * declared native. Unlike its sibling icon listeners, the constructor takes firstImage before
 * imageViews, so callers must pass arguments in that order.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class IconPreviewClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	private int index;
	private ImageView[] imageViews;
	private ImageView firstImage;
	private ImageView secondImage;
	private ImageView thirdImage;
	
	IconPreviewClickListener(IconSettingActivity activity, int index, 
			ImageView firstImage, ImageView[] imageViews, 
			ImageView secondImage, ImageView thirdImage) {
		this.activity = activity;
		this.index = index;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.imageViews = imageViews;
	}
	
	static { fixHelper.fixfunc(new int[]{2125,2126}); }
	@Override
	public native void onClick(View v);
}
