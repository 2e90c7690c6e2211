/*
 * Click listener for one contact row, holding the adapter, the row's root view and its position;
 * onClick is native, and its parameter shadows the view field.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class ContactDeleteClickListener
implements View.OnClickListener {
	private View view;
	private int position;
	ContactListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{979, 980});
	}
	
	ContactDeleteClickListener(final ContactListAdapter adapter, final View rootView, final int position) {
		this.adapter = adapter;
		view = rootView;
		this.position = position;
	}

	@Override
	native public void onClick(View view);
}
