/*
 * Feeds an expandable list in AppsEdgeSetting with two groups, titled by R.string.apps_edge and
 * R.string.apps_edge_color. The first group's children are an on and an off entry, and the second
 * group's children come from AppUtils.labelIds. Titles are string resource ids resolved through
 * the owner activity. Each child row is a single-choice row whose check mark mirrors
 * owner.selectedItems for its group. A tap goes to ChildClickListener, which updates that array
 * and asks this adapter to redraw.
 */
package com.lanvolin.s6_edge_people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

class AppsExpandableAdapter extends BaseExpandableListAdapter {
	int[] childCounts;
	AppsEdgeSetting owner;
	int[] groupIds ;

	static {
		fixHelper.fixfunc(new int[]{464, 465, 466, 467, 468, 469, 470, 471, 472, 473, 474});
	}

	AppsExpandableAdapter(AppsEdgeSetting owner) {
		this.owner = owner;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// getChild returns the resolved string, while the row views take the raw resource id; both
		// index childTitles by group, then child.
		return owner.getString(childTitles[groupPosition][childPosition]);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Reuses convertView when the list recycles one; otherwise it inflates the platform
		// single-choice row, which is a CheckedTextView, so the cast holds.
		CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(owner).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
		row.setText(childTitles[groupPosition][childPosition]);
		// Within a group, only the child whose index equals owner.selectedItems[group] is checked;
		// e.g. selectedItems[0] == 1 checks the second row of group 0.
		row.setChecked(owner.selectedItems[groupPosition] == childPosition);
		// A fresh listener is made on each bind with the current group and child, so a recycled
		// row never keeps a stale pair.
		row.setOnClickListener(new ChildClickListener(owner, groupPosition, childPosition));
		return row;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childTitles[groupPosition].length;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return owner.getString(groupTitles[groupPosition]);
	}

	@Override
	public int getGroupCount() {
		return groupTitles.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(owner).inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
		row.setText(groupTitles[groupPosition]);
		return row;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are the positions themselves and the title arrays are fixed, so ids do not shift
		// between binds.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	private int[] childIds;
	private int[] groupTitles = {R.string.apps_edge, R.string.apps_edge_color};
	/**
	 * The second group's row count follows AppUtils.labelIds, so that array's length is what
	 * getChildrenCount(1) returns.
	 */
	private int[][] childTitles = {{R.string.apps_edge_on, R.string.apps_edge_off}, AppUtils.labelIds};
}
