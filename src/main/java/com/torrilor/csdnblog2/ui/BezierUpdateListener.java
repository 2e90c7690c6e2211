/*
 * On each frame, copies the animator's current value into the BazierView's progress and
 * invalidates the view so the next draw uses it.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class BezierUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	BazierView view;

	static {
		fixHelper.fixfunc(new int[]{3212, 3213});
	}

	BezierUpdateListener(BazierView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast needs the animator to produce Float values; any other type throws
		// ClassCastException.
		view.progress = (Float) animation.getAnimatedValue();
		view.invalidate();
	}
	
}
