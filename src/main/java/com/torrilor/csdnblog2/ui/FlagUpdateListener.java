/*
 * Moves a DraggableFlagView along its tx and ty on each animation frame, scaled by the animator's
 * Float value, and then redraws it.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class FlagUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	DraggableFlagView flagView;

	static {
		fixHelper.fixfunc(new int[]{2644, 2645});
	}

	FlagUpdateListener(DraggableFlagView flagView) {
		this.flagView = flagView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float fraction = (Float) animation.getAnimatedValue();
		// Example: with a value of 0.5 and tx of 80, translationX is 40; a value of 0 puts the
		// view back with no translation.
		flagView.setTranslationX(flagView.tx * fraction);
		flagView.setTranslationY(flagView.ty * fraction);
		flagView.invalidate();
	}
	
}
