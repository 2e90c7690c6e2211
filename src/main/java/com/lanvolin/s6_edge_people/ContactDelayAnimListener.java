/*
 * Animator listener tied to one ContactDelayRunnable, kept in a field for its callbacks; all four
 * callbacks are native.
 */
package com.lanvolin.s6_edge_people;

import android.animation.Animator;

import com.ali.fixHelper;

class ContactDelayAnimListener
implements Animator.AnimatorListener {
	ContactDelayRunnable runnable;

	static {
		fixHelper.fixfunc(new int[]{1020, 1021, 1022, 1023, 1024});
	}
	
	ContactDelayAnimListener(final ContactDelayRunnable runnable) {
		this.runnable = runnable;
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
