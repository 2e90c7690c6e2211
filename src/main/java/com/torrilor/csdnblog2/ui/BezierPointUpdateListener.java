/*
 * Per-frame ValueAnimator callback bound to one BazierView; it receives every update of the
 * animator it is added to.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class BezierPointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	BazierView view;

	static {
		fixHelper.fixfunc(new int[]{3158, 3159});
	}

	BezierPointUpdateListener(BazierView view) {
		this.view = view;
	}

	@Override
	public native void onAnimationUpdate(ValueAnimator animation);

	
}
