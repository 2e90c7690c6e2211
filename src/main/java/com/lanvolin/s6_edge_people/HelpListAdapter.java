/*
 * Feeds an ExpandableListView from parallel arrays of string and drawable resource ids: groups
 * come from groupTitleIds and groupImageIds, and children from childDescriptionIds. Rows are
 * inflated from the help_group and help_child layouts, reusing convertView when the list passes
 * one. Each child's button gets a HelpChildClickListener that collapses its group. Every array
 * must be set before the list first asks for counts, or the first access throws
 * NullPointerException.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

class HelpListAdapter extends BaseExpandableListAdapter {
	/**
	 * Its length is the group count. groupImageIds, childTitleIds and childImageIds are indexed by
	 * group position, so each needs at least that many entries.
	 */
	int[] groupTitleIds;
	/**
	 * Holds one row per group, and a row's length is that group's child count; {{a,b},{c}} gives
	 * two children and then one.
	 */
	int[][] childDescriptionIds;
	int[] childTitleIds;
	int[] groupImageIds;
	/**
	 * childTitleIds and childImageIds hold one entry per group, so every child in a group shows
	 * the same title and image.
	 */
	int[] childImageIds;
	HelpActivity activity;
	
	HelpListAdapter (HelpActivity activity) {
		this.activity = activity;
	}
	//Mandatory methods from BaseExpandableListAdapter
	static { fixHelper.fixfunc(new int[]{2434,2435,2436,2437,2438,2439,2440,
		2441,2442,2443,2444}); }
	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which stay stable as long as the arrays are not changed while
		// the list is shown.
		return true;
	}
	@Override
	public int getGroupCount() {
		return groupTitleIds.length;
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		return childDescriptionIds[groupPosition].length;
	}
	@Override
	public Object getGroup(int groupPosition) {
		return activity.getString(groupTitleIds[groupPosition]);
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return activity.getString(childDescriptionIds[groupPosition][childPosition]);
	}
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is the position within the group, so children in different groups share ids.
		return childPosition;
	}
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// attachToRoot is false because the list attaches the row itself. A recycled convertView
		// keeps its old image and text until the next two lines overwrite them.
		if (convertView == null) convertView = activity.getLayoutInflater().inflate(R.layout.help_group, parent, false);
		((ImageView) convertView.findViewById(R.id.groupImage)).setImageResource(groupImageIds[groupPosition]);
		((TextView) convertView.findViewById(R.id.groupTitle)).setText(groupTitleIds[groupPosition]);
		return convertView;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean lastChild,
			View convertView, ViewGroup parent) {
		// Inflates help_child only when no row is recycled; otherwise the old row's image, title,
		// description and listener are all replaced below.
		if (convertView == null) convertView = activity.getLayoutInflater().inflate(R.layout.help_child, parent, false);
		((ImageView) convertView.findViewById(R.id.childImage)).setImageResource(childImageIds[groupPosition]);
		((TextView) convertView.findViewById(R.id.childTitle)).setText(childTitleIds[groupPosition]);
		((TextView) convertView.findViewById(R.id.childDescription)).setText(childDescriptionIds[groupPosition][childPosition]);
		// A new listener is set on every bind, replacing the one a recycled row carried, so the
		// button collapses the group currently shown.
		convertView.findViewById(R.id.childButton).setOnClickListener(new HelpChildClickListener(activity, groupPosition, childPosition));
		return convertView;
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
