/*
 * Dialog choice listener for ContactActivity that carries two parallel arrays, labels and values,
 * plus the index that was selected when the dialog was built; onClick is native.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ContactChoiceListener
implements DialogInterface.OnClickListener {
	ContactActivity activity;
	private String[] labels;
	private String[] values;
	private int selectedIndex;

	static {
		fixHelper.fixfunc(new int[]{1056, 1057});
	}
	
	ContactChoiceListener(final ContactActivity contactActivity, final String[] labels, final String[] values, final int index) {
		activity = contactActivity;
		this.labels = labels;
		this.values = values;
		selectedIndex = index;
	}

	@Override
	native public void onClick(DialogInterface dialog, int which);
}
