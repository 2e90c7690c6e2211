/*
 * Animation callback that stores two integer bounds alongside the panel for its native start,
 * repeat and end handlers.
 */
package com.torrilor.csdnblog2.ui;

import android.view.animation.Animation;

import com.ali.fixHelper;

class TimedAnimationListener implements Animation.AnimationListener {

	/**
	 * Stored exactly as passed, with no ordering or range check, so start may exceed end.
	 */
	private int startValue;
	private int endValue;
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2366, 2367, 2368, 2369});
	}
	
	/**
	 * The arguments are kept unchanged, so for start 0 and end 100 the callbacks see 0 and 100.
	 */
	TimedAnimationListener(FlagPanelView panelview,int start, int end)
	{
		panel = panelview;
		startValue= start;
		endValue = end;
	}
		
	@Override
	public native void onAnimationEnd(Animation animation);

	@Override
	public native void onAnimationRepeat(Animation animation);

	@Override
	public native void onAnimationStart(Animation animation);
}
