/*
 * Toggles a help group open or shut on each group click. It returns true, which tells
 * ExpandableListView the click is handled, so the list's own expand or collapse does not run as
 * well.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class HelpGroupClickListener implements ExpandableListView.OnGroupClickListener {
	HelpActivity activity;
	
	HelpGroupClickListener(HelpActivity activity) {
		this.activity = activity;	
	}
	static { fixHelper.fixfunc(new int[]{2416,2417}); }
	/**
	 * SuppressLint("NewApi") silences lint's API-level check for the calls made in this method.
	 */
	@SuppressLint("NewApi")
	@Override
	public boolean onGroupClick(ExpandableListView parent,
			View group, int position, long id) {
		if (parent.isGroupExpanded(position)) parent.collapseGroup(position);
		else parent.expandGroup(position);
		return true;
	}
}
