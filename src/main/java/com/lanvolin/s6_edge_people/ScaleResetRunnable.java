/*
 * Restore half of AnimationHelper.pressDown, run 167 ms after the press to scale the view back to
 * 1.0 over 167 ms.
 */
package com.lanvolin.s6_edge_people;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ali.fixHelper;

class ScaleResetRunnable implements Runnable {
	private View view;

	static {
		fixHelper.fixfunc(new int[]{5, 6});
	}
	
	ScaleResetRunnable(View view) {
		this.view = view;
	}

	@Override
	public void run() {
		scaleBack(view, 167L).start();
	}

	// Scales view back to 1.0 over duration; PulseEndRunnable shares it.
	static AnimatorSet scaleBack(View view, long duration) {
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "ScaleX", 1.0F), ObjectAnimator.ofFloat(view, "ScaleY", 1.0F));
		// An AnimatorSet duration overrides each child's duration. The set is returned unstarted
		// so a caller can add a listener before starting it.
		set.setDuration(duration);
		return set;
	}
}
