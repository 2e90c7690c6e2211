/*
 * Dismiss handler tied to one DraggableFlagHolder; Android calls it however the dialog closes,
 * whether by button, back key or an outside touch.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;

class FlagDialogDismissListener implements DialogInterface.OnDismissListener {
	
	DraggableFlagHolder owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2910, 2911});
	}
	
	FlagDialogDismissListener(DraggableFlagHolder flagholder){
		
		owner= flagholder;
	}

	@Override
	public native void onDismiss(DialogInterface dialog);

}
