/*
 * OK button of the delete confirmation: it fetches the adapter from the activity's contact list
 * and removes the slot at position, which deletes its stored record and reloads every row.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ContactLongClickDialogListener
implements DialogInterface.OnClickListener {
	ContactItemLongClickListener listener;
	private int position;

	static {
		fixHelper.fixfunc(new int[]{917, 918});
	}
	
	ContactLongClickDialogListener(final ContactItemLongClickListener listener, final int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((ContactListAdapter) listener.activity.contactList.getAdapter()).remove(position);
	}
}
