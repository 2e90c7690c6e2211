/*
 * Star toggle for one contact slot.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

class ContactToggleListener
implements View.OnClickListener {
	private int position;
	private ImageView[] icons;
	private int state;
	ContactListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{930, 931});
	}
	
	ContactToggleListener(final ContactListAdapter adapter, final int position, final ImageView[] icons, final int state) {
		this.adapter = adapter;
		this.position = position;
		this.icons = icons;
		this.state = state;
	}

	@Override
	public void onClick(View view) {
		// state is the starred value captured at bind time, so 1 - state flips it: 0 becomes 1 and
		// 1 becomes 0. The record is saved and the adapter refreshed, which rebinds the icon with
		// a new listener carrying the new state.
		RecordInfo info = AppUtils.recordCache[position];
		info.starred = 1 - state;
		adapter.activity.recordProvider.saveRecord(info);
		adapter.refresh();
	}
}
