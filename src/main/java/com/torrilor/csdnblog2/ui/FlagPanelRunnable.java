/*
 * Runnable that keeps one FlagPanelView for its run method to act on.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

class FlagPanelRunnable implements Runnable {
	FlagPanelView panel;

	static {
		fixHelper.fixfunc(new int[]{3330, 3331});
	}

	FlagPanelRunnable(FlagPanelView panel) {
		this.panel = panel;
	}

	@Override
	public native void run();
}
