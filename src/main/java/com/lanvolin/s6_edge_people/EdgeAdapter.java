/*
 * Supplies the item list for SettingsPanel. Each position pairs owner.labels with owner.iconIds
 * and with the state from owner.states(), so the three are indexed alike, and labels sets the
 * count. notifyDataSetChanged only forwards to the base class.
 */
package com.lanvolin.s6_edge_people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

public class EdgeAdapter extends BaseAdapter {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1436, 1437, 1438, 1439, 1440, 1441});
	}

public EdgeAdapter(SettingsPanel panel) {
		owner = panel;
	}
	@Override
	public int getCount() {
		return owner.labels.length;
	}
	@Override
	public Object getItem(int position) {
		return owner.labels[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates R.layout.qs_item only when no recycled view is given. A reused view has its
		// icon, label and state all rebound below.
		if (convertView == null) convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qs_item, parent, false);
		ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
		icon.setImageResource(owner.iconIds[position]);
		((TextView) convertView.findViewById(R.id.label)).setText(owner.labels[position]);
		// states() is called again for every row, so each bind shows the current state, which
		// setIconState applies to the icon.
		owner.setIconState(icon, owner.states()[position]);
		return convertView;
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
