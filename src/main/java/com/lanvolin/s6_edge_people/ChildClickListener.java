/*
 * Handles a tap on one child row of the apps edge list. It records the child as the selection for
 * its group, both in memory and in preferences, then redraws the list so the check mark moves.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.lib.EasyController;

class ChildClickListener implements View.OnClickListener {
	int childPosition;
	int groupPosition;
	AppsEdgeSetting owner;

	static {
		fixHelper.fixfunc(new int[]{357, 358});
	}

	ChildClickListener(AppsEdgeSetting activity, int group, int child) {
		owner = activity;
		groupPosition = group;
		childPosition = child;
	}

	@Override
	public void onClick(View view) {
		// The key is "apps_edge_" plus the group index; e.g. tapping child 2 of group 1 stores 2
		// under "apps_edge_1".
		owner.selectedItems[groupPosition] = childPosition;
		((EasyController) owner.getApplication()).prefsEditor.putInt("apps_edge_" + groupPosition, childPosition).commit();
		((BaseExpandableListAdapter) owner.listAdapter).notifyDataSetChanged();
	}



}
