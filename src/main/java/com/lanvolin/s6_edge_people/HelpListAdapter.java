package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

class HelpListAdapter extends BaseExpandableListAdapter {
	int[] groupTitleIds;
	int[][] childDescriptionIds;
	int[] childTitleIds;
	int[] groupImageIds;
	int[] childImageIds;
	HelpActivity activity;
	
	/**
	 * Only activity is set here. The five id arrays are still null after construction.
	 */
	HelpListAdapter (HelpActivity activity) {
		this.activity = activity;
	}
	//Mandatory methods from BaseExpandableListAdapter
	static { fixHelper.fixfunc(new int[]{2434,2435,2436,2437,2438,2439,2440,
		2441,2442,2443,2444}); }
	@Override
	public boolean hasStableIds() {
		return true;
	}
	@Override
	public int getGroupCount() {
		return groupTitleIds.length;
	}
	@Override
	public int getChildrenCount(int parent) {
		return childDescriptionIds[parent].length;
	}
	@Override
	public Object getGroup(int position) {
		return activity.getString(groupTitleIds[position]);
	}
	/**
	 * Group index comes first, then the child index within that group.
	 */
	@Override
	public Object getChild(int parent, int child) {
		return activity.getString(childDescriptionIds[parent][child]);
	}
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	@Override
	public long getChildId(int parent, int child) {
		return child;
	}
	@Override
	public View getGroupView(int position, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) convertView = activity.getLayoutInflater().inflate(R.layout.help_group, parent, false);
		((ImageView) convertView.findViewById(R.id.groupImage)).setImageResource(groupImageIds[position]);
		((TextView) convertView.findViewById(R.id.groupTitle)).setText(groupTitleIds[position]);
		return convertView;
	}
	@Override
	public View getChildView(int parent, int child, boolean lastChild,
			View convertView, ViewGroup grandparent) {
		if (convertView == null) convertView = activity.getLayoutInflater().inflate(R.layout.help_child, grandparent, false);
		((ImageView) convertView.findViewById(R.id.childImage)).setImageResource(childImageIds[parent]);
		((TextView) convertView.findViewById(R.id.childTitle)).setText(childTitleIds[parent]);
		((TextView) convertView.findViewById(R.id.childDescription)).setText(childDescriptionIds[parent][child]);
		convertView.findViewById(R.id.childButton).setOnClickListener(new HelpChildClickListener(activity, parent, child));
		return convertView;
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
