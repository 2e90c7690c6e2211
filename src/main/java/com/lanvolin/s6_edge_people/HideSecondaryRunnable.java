/*
 * Posted by showFadeSecondary to run 400 ms later; starts secondaryFadeIn, which brings the dimmed
 * view back to full alpha.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class HideSecondaryRunnable implements Runnable {
	static {
		fixHelper.fixfunc(new int[]{12, 13});
	}

	@Override
	public void run() {
		AnimationHelper.secondaryFadeIn.start();
	}
}
