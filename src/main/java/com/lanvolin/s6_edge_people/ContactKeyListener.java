/*
 * Dialog key listener holding its ContactActivity; onKey is native, and its boolean result tells
 * whether the key was consumed.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class ContactKeyListener implements DialogInterface.OnKeyListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1072, 1073});
	}
	
	ContactKeyListener(final ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	public native boolean onKey(DialogInterface dialog, int keycode, KeyEvent keyEvent);
}
