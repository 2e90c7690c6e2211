/*
 * Per-frame ValueAnimator callback that keeps one BazierView; it is invoked on each update of
 * whatever animator registers it.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class BezierRadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	BazierView view;

	static {
		fixHelper.fixfunc(new int[]{3176, 3177});
	}

	BezierRadiusUpdateListener(BazierView view) {
		this.view = view;
	}

	@Override
	public native void onAnimationUpdate(ValueAnimator animation);
	
}
