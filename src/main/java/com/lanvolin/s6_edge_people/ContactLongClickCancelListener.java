/*
 * Cancel button of the delete confirmation shown by ContactItemLongClickListener; it only
 * dismisses the dialog and leaves the slot as it is.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ContactLongClickCancelListener implements DialogInterface.OnClickListener {
	ContactItemLongClickListener listener;

	static {
		fixHelper.fixfunc(new int[]{908, 909});
	}
	
	ContactLongClickCancelListener(final ContactItemLongClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
