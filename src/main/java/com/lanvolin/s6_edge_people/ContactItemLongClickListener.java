/*
 * Long-press handler for the contact slot list that asks for confirmation before emptying a slot.
 */
package com.lanvolin.s6_edge_people;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

public class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{915, 916});
	}
	
	public ContactItemLongClickListener(ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		// An empty slot returns false, which leaves the long press unconsumed and shows no dialog.
		if (AppUtils.recordCache[position] == null) {
			return false;
		}
		// OK hands the position to ContactLongClickDialogListener, which removes the slot; Cancel
		// only dismisses. Returning true marks the long press as handled.
		new AlertDialog.Builder(activity).setMessage(R.string.people_delete)
				.setPositiveButton(android.R.string.ok, new ContactLongClickDialogListener(this, position))
				.setNegativeButton(android.R.string.cancel, new ContactLongClickCancelListener(this)).show();
		return true;
	}
}
