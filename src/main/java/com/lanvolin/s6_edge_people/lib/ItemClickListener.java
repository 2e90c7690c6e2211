/*
 * Click handler for one adapter row. It captures the row's position and, on click, passes that
 * entry to the activity's assignApp, which saves it to the chosen slot.
 */
package com.lanvolin.s6_edge_people.lib;

import android.view.View;

import com.ali.fixHelper;

class ItemClickListener implements View.OnClickListener {
	
	AppAdapter adapter;
	
	private int position;

	static {
		fixHelper.fixfunc(new int[]{4536, 4537});
	}
	
	public ItemClickListener(AppAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.assignApp(adapter.getEntry(position));
	}

}
