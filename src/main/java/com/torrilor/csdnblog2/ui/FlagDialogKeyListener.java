/*
 * Key handler for a flag dialog, tied to one DraggableFlagHolder.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class FlagDialogKeyListener implements DialogInterface.OnKeyListener {
	
	DraggableFlagHolder owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2905, 2906});
	}
	
	FlagDialogKeyListener(DraggableFlagHolder flagholder){
		
		owner = flagholder;
	}

	/**
	 * Returning true consumes the key, so the dialog skips its default handling, such as the back
	 * key cancelling it.
	 */
	@Override
	public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);

}
