/*
 * Dialog key listener that returns false for every key, so no key is consumed and the dialog's
 * default key handling still runs.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class FlagDialogKeyListener2 implements DialogInterface.OnKeyListener {
	DraggableFlagListener owner;

	static {
		fixHelper.fixfunc(new int[]{2753, 2754});
	}

	FlagDialogKeyListener2(DraggableFlagListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
	
}
