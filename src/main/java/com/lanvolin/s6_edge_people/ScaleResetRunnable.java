package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

/**
 * Posted by pressDown 167 ms after the press, matching the 0.95 shrink, for the same view.
 */
class ScaleResetRunnable implements Runnable {
	private View view;

	static {
		fixHelper.fixfunc(new int[]{5, 6});
	}
	
	ScaleResetRunnable(View view) {
		this.view = view;
		
		return;
	}

	@Override
	public native void run();
}
