/*
 * Click listener for one app row that launches that row's app through the adapter's ResultPanel.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class AppItemClickListener implements View.OnClickListener {
	private int position;
	AppListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{89, 90});
	}
	
	AppItemClickListener(final AppListAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Reads the app at position in the adapter's current filtered list, so the position must still
	 * be valid for that list when the click arrives.
	 */
	@Override
	public void onClick(View view) {
		adapter.panel.launch((AppInfo) adapter.getItem(position));
	}
}
