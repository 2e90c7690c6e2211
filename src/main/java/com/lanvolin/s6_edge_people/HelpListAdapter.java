package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ali.fixHelper;

/**
 * Every adapter method is native.
 */
class HelpListAdapter extends BaseExpandableListAdapter {
	private int[] groupTitleIds;
	private int[][] childDescriptionIds;
	private int[] childTitleIds;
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
	public native boolean hasStableIds();
	@Override
	public native int getGroupCount();
	@Override
	public native int getChildrenCount(int parent);
	@Override
	public native Object getGroup(int position);
	/**
	 * Group index comes first, then the child index within that group.
	 */
	@Override
	public native Object getChild(int parent, int child);
	@Override
	public native long getGroupId(int groupPosition);
	@Override
	public native long getChildId(int parent, int child);
	@Override
	public native View getGroupView(int position, boolean isExpanded,
			View convertView, ViewGroup parent);
	@Override
	public native View getChildView(int parent, int child, boolean lastChild,
			View convertView, ViewGroup grandparent);
	@Override
	public native boolean isChildSelectable(int groupPosition, int childPosition);
}
