/*
 * Reacts to the end of an Animator run on a BazierView; the adapter leaves the start, cancel and
 * repeat callbacks empty.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ali.fixHelper;

class BazierAnimatorListenerTwo extends AnimatorListenerAdapter {
	
	BazierView view;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3214, 3215});
	}
	
	BazierAnimatorListenerTwo(BazierView bazierview){
		
		view = bazierview;
	}
	
	/**
	 * Also runs after a cancel, because Animator calls onAnimationEnd following onAnimationCancel.
	 */
	@Override
	public native void onAnimationEnd(Animator animation);

}
