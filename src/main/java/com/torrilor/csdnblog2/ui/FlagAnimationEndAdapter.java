/*
 * End-of-animation callback holding one DraggableFlagView. Only onAnimationEnd is overridden;
 * AnimatorListenerAdapter leaves start, repeat and cancel empty.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ali.fixHelper;

class FlagAnimationEndAdapter extends AnimatorListenerAdapter {
	DraggableFlagView flagView;

	static {
		fixHelper.fixfunc(new int[]{2698, 2699});
	}

	FlagAnimationEndAdapter(DraggableFlagView flagView) {
		this.flagView = flagView;
	}

	@Override
	public native void onAnimationEnd(Animator animation);
	
}
