/*
 * Negative-button handler that only dismisses the dialog; any OnDismissListener set on that dialog
 * then fires as usual.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;

class FlagDialogNegativeListener implements DialogInterface.OnClickListener {
	DraggableFlagListener owner;

	static {
		fixHelper.fixfunc(new int[]{2991, 2992});
	}

	FlagDialogNegativeListener(DraggableFlagListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
