package com.lanvolin.s6_edge_people.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

/**
 * List adapter tied to an OtherAppsActivity. a(int) returns the AppEntry for a position; getView
 * and the counts are declared native.
 */
class AppAdapter extends BaseAdapter {
	
	OtherAppsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4530, 4531, 4532, 4533, 4534, 4535});
	}
	
	AppAdapter(OtherAppsActivity activity) {
		this.activity = activity;
	}

    public native AppEntry a(int position);
	
    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);
    
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

}
