/*
 * Dialog button listener that carries a ContactAnimatorListener and a row position into its native
 * onClick.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ContactDialogClickListener
implements DialogInterface.OnClickListener {
	ContactAnimatorListener listener;
	private int position;

	static {
		fixHelper.fixfunc(new int[]{1149, 1150});
	}
	
	ContactDialogClickListener(final ContactAnimatorListener listener, final int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	native public void onClick(DialogInterface dialog, int which);
}
