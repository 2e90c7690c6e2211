/*
 * Collapses the help list group that a child row's button belongs to. On each click it looks up
 * the ExpandableListView with id helpList through the activity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

//Custom listener for help buttons.
class HelpChildClickListener implements View.OnClickListener {
	int groupPosition;
	int childPosition;
	HelpActivity activity;
	
	HelpChildClickListener(HelpActivity activity, int group, int child) {
		this.activity = activity;
		groupPosition = group;
		childPosition = child;	
	}
	static { fixHelper.fixfunc(new int[]{2410,2411}); }
	@Override
	public void onClick(View view) {
		((ExpandableListView) activity.findViewById(R.id.helpList)).collapseGroup(groupPosition);
	}
}
