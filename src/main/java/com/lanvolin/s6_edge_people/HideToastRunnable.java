/*
 * Posted by showFadeToast to run 1200 ms later; starts toastFadeOut, which fades the toast view to
 * transparent.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class HideToastRunnable implements Runnable {
	static {
		fixHelper.fixfunc(new int[]{38, 39});
	}

	@Override
	public void run() {
		AnimationHelper.toastFadeOut.start();
	}
}
