/*
 * Reacts to the end of an Animator run on a BazierView; the adapter leaves the start, cancel and
 * repeat callbacks empty.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ali.fixHelper;

class BazierAnimatorListener extends AnimatorListenerAdapter {
	
	BazierView view;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3218, 3219});
	}
	
	BazierAnimatorListener(BazierView bazierview)
	{
		view = bazierview;
	}
	
	/**
	 * Also runs after a cancel, since Animator reports onAnimationEnd following onAnimationCancel.
	 */
	@Override
	public native void onAnimationEnd(Animator animation);

}
