/*
 * Neutral-button click handler for a dialog; it keeps the DraggableFlagListener it was given as
 * its owner.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;

class FlagDialogNeutralListener implements DialogInterface.OnClickListener {
	DraggableFlagListener owner;

	static {
		fixHelper.fixfunc(new int[]{2995, 2996});
	}

	FlagDialogNeutralListener(DraggableFlagListener owner) {
		this.owner = owner;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);
	
}
