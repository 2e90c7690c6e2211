/*
 * Animation callback that pairs one FlagPanelView with a clock view, so the native start, repeat
 * and end handlers can act on both.
 */
package com.torrilor.csdnblog2.ui;

import android.view.animation.Animation;

import com.ali.fixHelper;
import com.lanrevo.luancher3.customview.InnClockView;

class ClockAnimationListener implements Animation.AnimationListener {

	/**
	 * Clock view given at construction; this class offers no accessor for it, so only its own
	 * callbacks use it.
	 */
	private InnClockView clock;
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{1594, 1595, 1596, 1597});
	}
	
	
	/**
	 * Panel comes first and the clock second.
	 */
	ClockAnimationListener(FlagPanelView panelview, InnClockView view)
	{
		panel = panelview;
		clock = view;
	}
		
	@Override
	public native void onAnimationEnd(Animation animation);

	@Override
	public native void onAnimationRepeat(Animation animation);

	@Override
	public native void onAnimationStart(Animation animation);

}
