/*
 * Dialog button handler that pairs a DraggableFlagHolder with an index for its native onClick to
 * use.
 */
package com.torrilor.csdnblog2.ui;

import android.content.DialogInterface;

import com.ali.fixHelper;

class FlagDialogClickListener implements DialogInterface.OnClickListener {
	
	/**
	 * Private and without an accessor, so only this class's onClick reads it.
	 */
	private int flagIndex;
	DraggableFlagHolder owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3069, 3070});
	}
	
	FlagDialogClickListener(DraggableFlagHolder flagholder, int index){
		
		owner= flagholder;
		flagIndex=index;
	}
	
	@Override
	public native void onClick(DialogInterface dialog, int which);

}
