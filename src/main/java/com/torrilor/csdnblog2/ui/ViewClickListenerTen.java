package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ViewClickListenerTen implements View.OnClickListener {
	
	/**
	 * Reaches the panel through AnimationListenerTen.getPanel(owner) or owner.panel.
	 */
	AnimationListenerTen owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3008, 3009});
	}
	
	ViewClickListenerTen(AnimationListenerTen animationListenerTen){
		
		owner = animationListenerTen;
	}

	@Override
	public native void onClick(View v);

}
