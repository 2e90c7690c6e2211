/*
 * When a dialog closes, rebuilds the owner's panel through loadFlags, so the badges are re-read
 * from the provider's current records.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;

class FlagDialogDismissListener2 implements DialogInterface.OnDismissListener {
	DraggableFlagListener owner;

	static {
		fixHelper.fixfunc(new int[]{2742, 2743});
	}

	FlagDialogDismissListener2(DraggableFlagListener owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.panel.loadFlags();
	}
	
}
