/*
 * Animator listener tied to one ContactRefreshRunnable; all four callbacks are native.
 * ContactDialogClickListener also holds an instance and reaches the runnable through this field.
 */
package com.lanvolin.s6_edge_people;

import android.animation.Animator;

import com.ali.fixHelper;

class ContactAnimatorListener
implements Animator.AnimatorListener {
	ContactRefreshRunnable runnable;

	static {
		fixHelper.fixfunc(new int[]{1135, 1136, 1137, 1138, 1139});
	}
	
	ContactAnimatorListener(final ContactRefreshRunnable runnable) {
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
