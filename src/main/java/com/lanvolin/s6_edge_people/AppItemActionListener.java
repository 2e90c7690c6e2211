/*
 * Click listener for one app row that holds its AppListAdapter and the row position; onClick is a
 * native method.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class AppItemActionListener implements View.OnClickListener {
	private int position;
	AppListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{76, 77});
	}

	AppItemActionListener(final AppListAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	native public void onClick(View view);
}
