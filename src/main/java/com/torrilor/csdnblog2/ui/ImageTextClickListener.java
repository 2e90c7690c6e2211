/*
 * Click handler that keeps an icon and its label next to the panel so that the native onClick can
 * update both.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class ImageTextClickListener implements View.OnClickListener {
	
	private TextView mText;
	private ImageView mIcon;
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2536, 2537});
	}
	
	/**
	 * Takes the image view before the text view, the reverse of the field declaration order.
	 */
	ImageTextClickListener(FlagPanelView panelview,ImageView imageView, TextView textView){
		
		panel = panelview;
		mText = textView;
		mIcon=imageView;
	}	

	@Override
	public native void onClick(View v);

}
