/*
 * Animator callback tied to one BazierView; only onAnimationEnd is overridden, and the other
 * AnimatorListenerAdapter hooks stay empty.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ali.fixHelper;

class BezierEndAdapter extends AnimatorListenerAdapter {
	BazierView view;

	static {
		fixHelper.fixfunc(new int[]{3174, 3175});
	}

	BezierEndAdapter(BazierView view) {
		this.view = view;
	}

	@Override
	public native void onAnimationEnd(Animator animation);
	
}
