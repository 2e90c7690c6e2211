/*
 * Touch listener holding its ContactActivity; onTouch is native, and its result tells whether the
 * touch event was consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ContactTouchListener implements View.OnTouchListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1027, 1028});
	}
	
	ContactTouchListener(final ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	public native boolean onTouch(View view, MotionEvent motionevent);
}
