package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

public class EdgeAdapter extends BaseAdapter {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1436, 1437, 1438, 1439, 1440, 1441});
	}

public EdgeAdapter(SettingsPanel i) {
		owner = i;
	}
	@Override
	public native int getCount();
	@Override
	public native Object getItem(int arg0) ;
	@Override
	public native long getItemId(int arg0);
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	/**
	 * This replaces BaseAdapter's version, so registered observers hear of changes only if this
	 * body calls through.
	 */
	@Override
	public native void notifyDataSetChanged();
}
