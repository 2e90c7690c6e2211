/*
 * Animation callback tied to one FlagPanelView, where the start, repeat and end handlers are
 * native and act on the stored panel.
 */
package com.torrilor.csdnblog2.ui;

import android.view.animation.Animation;

import com.ali.fixHelper;

class AnimationListenerFour implements Animation.AnimationListener {
	
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2284, 2285, 2286, 2287});
	}
	
	AnimationListenerFour(FlagPanelView panelview)
	{
		panel = panelview;
	}
	
	/**
	 * Fires once the animation finishes its final pass.
	 */
	@Override
	public native void onAnimationEnd(Animation animation);
	@Override
	public native void onAnimationRepeat(Animation animation);

	@Override
	public native void onAnimationStart(Animation animation);
}
