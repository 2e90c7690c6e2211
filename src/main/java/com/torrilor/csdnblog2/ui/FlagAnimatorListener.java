/*
 * Full Animator.AnimatorListener bound to one DraggableFlagView. Each of the four callbacks
 * (start, end, cancel and repeat) is overridden, so every lifecycle step of an animator using it
 * reaches this view.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.Animator;

import com.ali.fixHelper;

class FlagAnimatorListener implements Animator.AnimatorListener {
	DraggableFlagView flagView;

	static {
		fixHelper.fixfunc(new int[]{2609, 2610, 2611, 2612, 2613});
	}

	FlagAnimatorListener(DraggableFlagView flagView) {
		this.flagView = flagView;
	}

	@Override
	public native void onAnimationCancel(Animator animation);

	@Override
	public native void onAnimationEnd(Animator animation);

	@Override
	public native void onAnimationRepeat(Animator animation);

	@Override
	public native void onAnimationStart(Animator animation);
	
}
