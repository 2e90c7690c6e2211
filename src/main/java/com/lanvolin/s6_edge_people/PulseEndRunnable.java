/*
 * Shrink half of a pulse: posted by startPulse for when a grow step ends, it scales the view back
 * to 1.0 over 251 ms and attaches PulseEndListener to clear the pulse flag.
 */
package com.lanvolin.s6_edge_people;

import android.animation.AnimatorSet;
import android.view.View;

import com.ali.fixHelper;

class PulseEndRunnable implements Runnable {
	private View view;

	static {
		fixHelper.fixfunc(new int[]{1178, 1179});
	}
	
	PulseEndRunnable(View view) {
		this.view = view;
	}

	@Override
	public void run() {
		AnimatorSet set = ScaleResetRunnable.scaleBack(view, 251L);
		set.addListener(new PulseEndListener(this));
		set.start();
	}
}
