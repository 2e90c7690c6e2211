/*
 * Captures the IconSettingActivity, an index, an image view array and three single image views for
 * an onClick declared native; no Java body shows how these are used.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class IconDeselectClickListener implements View.OnClickListener {
	IconSettingActivity activity;
	private int index;
	private ImageView[] imageViews;
	private ImageView firstImage;
	private ImageView secondImage;
	private ImageView thirdImage;
	
	IconDeselectClickListener(IconSettingActivity activity, int index, 
			ImageView[] imageViews, ImageView firstImage, 
			ImageView secondImage, ImageView thirdImage) {
		this.activity = activity;
		this.index = index;
		this.imageViews = imageViews;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
	}
	
	static { fixHelper.fixfunc(new int[]{2183,2184}); }
	@Override
	public native void onClick(View v);
}
