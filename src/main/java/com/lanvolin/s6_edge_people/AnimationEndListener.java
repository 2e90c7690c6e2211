package com.lanvolin.s6_edge_people;

import android.view.animation.Animation;

import com.ali.fixHelper;

public class AnimationEndListener implements Animation.AnimationListener {
	static {
		fixHelper.fixfunc(new int[]{458, 459, 460, 461});
	}

	/**
	 * Carries no state; all three animation callbacks are empty, including start and repeat.
	 */
	public AnimationEndListener() {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	@Override
	public void onAnimationStart(Animation animation) {
	}

}
