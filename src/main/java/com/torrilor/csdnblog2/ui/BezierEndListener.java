/*
 * End-of-animation callback that keeps one BazierView; AnimatorListenerAdapter supplies the empty
 * start, repeat and cancel hooks.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ali.fixHelper;

class BezierEndListener extends AnimatorListenerAdapter {
	BazierView view;

	static {
		fixHelper.fixfunc(new int[]{3184, 3185});
	}

	BezierEndListener(BazierView view) {
		this.view = view;
	}

	@Override
	public native void onAnimationEnd(Animator animation);
	
}
