/*
 * Group-click handler for the apps edge expandable list, holding the AppsEdgeSetting activity.
 * onGroupClick is native, and its boolean result tells ExpandableListView whether the click was
 * consumed.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	AppsEdgeSetting owner;

	static {
		fixHelper.fixfunc(new int[]{349, 350});
	}

	GroupClickListener(AppsEdgeSetting activity) {
		owner = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public native boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id);

}
