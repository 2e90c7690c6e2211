/*
 * Animation callback for one FlagPanelView whose three callbacks are native; a static reader
 * exposes the panel to objects that hold only this listener.
 */
package com.torrilor.csdnblog2.ui;

import android.view.animation.Animation;

import com.ali.fixHelper;

class AnimationListenerNine implements Animation.AnimationListener {
	
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2255, 2256, 2257, 2258});
	}

	/**
	 * Hands the panel to code that keeps just this listener, as ViewClickListenerNine does through
	 * its owner field.
	 */
	static FlagPanelView getPanel(AnimationListenerNine listener) {
		return listener.panel;
	}
	
	AnimationListenerNine(FlagPanelView panelView){
		
		panel = panelView;
	}

	@Override
	public native void onAnimationEnd(Animation animation);

	@Override
	public native void onAnimationRepeat(Animation animation);

	@Override
	public native void onAnimationStart(Animation animation);
}
