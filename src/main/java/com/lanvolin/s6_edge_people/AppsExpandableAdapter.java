package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ali.fixHelper;

class AppsExpandableAdapter extends BaseExpandableListAdapter {
	int[] childCounts;
	AppsEdgeSetting owner;
	int[] groupIds ;

	static {
		fixHelper.fixfunc(new int[]{464, 465, 466, 467, 468, 469, 470, 471, 472, 473, 474});
	}

	/**
	 * Only owner is set here; childCounts, groupIds, childIds, groupTitles and childTitles start
	 * null.
	 */
	AppsExpandableAdapter(AppsEdgeSetting i) {
		owner = i;
	}

	@Override
	public native Object getChild(int groupPosition, int childPosition);

	@Override
	public native long getChildId(int groupPosition, int childPosition);
	
	@Override
	public native View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent);

	@Override
	public native int getChildrenCount(int groupPosition);

	@Override
	public native Object getGroup(int groupPosition);

	@Override
	public native int getGroupCount();

	@Override
	public native long getGroupId(int groupPosition);

	@Override
	public native View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent);

	/**
	 * Ids from getGroupId and getChildId are treated as stable only when this returns true.
	 */
	@Override
	public native boolean hasStableIds();

	@Override
	public native boolean isChildSelectable(int groupPosition, int childPosition);
	
	private int[] childIds;
	private int[] groupTitles;
	private int[][] childTitles;
}
