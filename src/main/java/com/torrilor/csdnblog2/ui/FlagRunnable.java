/*
 * Runnable that keeps one DraggableFlagView so that its run method can act on that view.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

class FlagRunnable implements Runnable {
	DraggableFlagView flagView;

	static {
		fixHelper.fixfunc(new int[]{2559, 2560});
	}

	FlagRunnable(DraggableFlagView flagView) {
		this.flagView = flagView;
	}

	@Override
	public native void run();
}
