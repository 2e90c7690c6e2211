package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class ChildClickListener implements View.OnClickListener {
	int childPosition;
	int groupPosition;
	AppsEdgeSetting owner;

	static {
		fixHelper.fixfunc(new int[]{357, 358});
	}

	/**
	 * The positions are captured once here and never changed by a click.
	 */
	ChildClickListener(AppsEdgeSetting i, int group, int child) {
		owner = i;
		groupPosition = group;
		childPosition = child;
	}

	@Override
	public native void onClick(View view) ;



}
