/*
 * Second step of AnimationHelper.bounceIcon, posted for when the shrink ends. run plays the two
 * grow animators together on followSet after a start delay of delay ms; the grow animators carry
 * no duration of their own, so they run at the animator default.
 */
package com.lanvolin.s6_edge_people;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.ali.fixHelper;

class BounceRunnable implements Runnable {
	private ImageView icon;
	private int delay;
	private ObjectAnimator scaleUpX;
	private ObjectAnimator scaleUpY;
	private AnimatorSet followSet;

	static {
		fixHelper.fixfunc(new int[]{1189, 1190});
	}
	
	BounceRunnable(ImageView icon, int delay, ObjectAnimator scaleUpX, ObjectAnimator scaleUpY, AnimatorSet followSet) {
		this.icon = icon;
		this.delay = delay;
		this.scaleUpX = scaleUpX;
		this.scaleUpY = scaleUpY;
		this.followSet = followSet;
	}

	@Override
	public void run() {
		followSet.playTogether(scaleUpX, scaleUpY);
		followSet.setStartDelay(delay);
		followSet.start();
	}
}
