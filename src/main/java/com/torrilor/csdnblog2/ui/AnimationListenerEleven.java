/*
 * Animation callback tied to one FlagPanelView, where the start, repeat and end handlers are
 * native and act on the stored panel.
 */
package com.torrilor.csdnblog2.ui;

import android.view.animation.Animation;

import com.ali.fixHelper;

class AnimationListenerEleven implements Animation.AnimationListener {

	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3035, 3036, 3037, 3038});
	}
	
	AnimationListenerEleven(FlagPanelView panelView){
		
		panel = panelView;
	}

	/**
	 * Fires after the last pass, with the same Animation object that was started.
	 */
	@Override
	public native void onAnimationEnd(Animation animation);

	@Override
	public native void onAnimationRepeat(Animation animation);

	@Override
	public native void onAnimationStart(Animation animation);
}
