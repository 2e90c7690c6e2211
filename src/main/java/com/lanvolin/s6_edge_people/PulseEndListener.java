/*
 * Listener on the shrink step of each pulse; ending or cancelling that step clears
 * AnimationHelper.animating, so startPulse will accept its next call. Repeat and start do nothing.
 */
package com.lanvolin.s6_edge_people;

import android.animation.Animator;

import com.ali.fixHelper;

class PulseEndListener implements Animator.AnimatorListener {
	PulseEndRunnable runnable;

	static {
		fixHelper.fixfunc(new int[]{1182, 1183, 1184, 1185, 1186});
	}
	
	PulseEndListener(PulseEndRunnable pulseEndRunnable) {
		runnable = pulseEndRunnable;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		AnimationHelper.animating = false;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		AnimationHelper.animating = false;
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}
}
