/*
 * Dialog button handler tied to one DraggableFlagHolder, whose native onClick reaches the panel
 * through that holder.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;

class FlagDialogCancelListener implements DialogInterface.OnClickListener {
	
	DraggableFlagHolder owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3073, 3074});
	}
	
	FlagDialogCancelListener(DraggableFlagHolder flagholder){
		
		owner = flagholder;
	}

	/**
	 * which identifies the pressed button, using the DialogInterface button constants.
	 */
	@Override
	public native void onClick(DialogInterface dialog, int which);

}
