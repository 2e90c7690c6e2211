/*
 * Animation callback tied to one FlagPanelView, where start, repeat and end are all native and
 * reach the panel through the stored field.
 */
package com.torrilor.csdnblog2.ui;

import android.view.animation.Animation;

import com.ali.fixHelper;

class AnimationEndListenerOne implements Animation.AnimationListener {

	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2486, 2487, 2488, 2489});
	}
	
	AnimationEndListenerOne(FlagPanelView panelview)
	{
		panel = panelview;
	}
		
	@Override
	public native void onAnimationEnd(Animation arg0);
	/**
	 * Runs only when the animation's repeat count allows another pass.
	 */
	@Override
	public native void onAnimationRepeat(Animation arg0);
	@Override
	public native void onAnimationStart(Animation arg0);
}
