package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

//Custom listener for help buttons.
class HelpChildClickListener implements View.OnClickListener {
	int groupPosition;
	int childPosition;
	HelpActivity activity;
	
	/**
	 * One instance per child, with a group and child position pair captured at construction.
	 */
	HelpChildClickListener(HelpActivity activity, int parent, int child) {
		this.activity = activity;
		groupPosition = parent;
		childPosition = child;	
	}
	static { fixHelper.fixfunc(new int[]{2410,2411}); }
	@Override
	public native void onClick(View view);
}
