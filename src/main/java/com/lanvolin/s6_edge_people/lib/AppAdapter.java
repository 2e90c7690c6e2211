/*
 * Feeds OtherAppsActivity's filtered list into a ListView. Each row shows an entry's icon and
 * label, and clicking a row hands that entry to the activity through ItemClickListener. The
 * adapter keeps no copy of the data and reads activity.filtered on every call, so changes appear
 * only after notifyDataSetChanged is called.
 */
package com.lanvolin.s6_edge_people.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

/**
 * List adapter tied to an OtherAppsActivity. getEntry(int) returns the AppEntry for a position; getView
 * and the counts have Java bodies.
 */
class AppAdapter extends BaseAdapter {
	
	OtherAppsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4530, 4531, 4532, 4533, 4534, 4535});
	}
	
	AppAdapter(OtherAppsActivity activity) {
		this.activity = activity;
	}

    /**
     * The cast is unchecked: a non-AppEntry element in filtered throws ClassCastException, and a
     * position past its size throws IndexOutOfBoundsException.
     */
    public AppEntry getEntry(int position) {
        return (AppEntry) activity.filtered.get(position);
    }
	
    @Override
    public int getCount() {
        return activity.filtered.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the ListView supplies one. Otherwise it inflates
        // app_adapter without attaching it, because the ListView attaches rows itself.
        View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.app_adapter, parent, false);
        ((ImageView) row.findViewById(R.id.iconView)).setImageDrawable(getEntry(position).getIcon());
        ((TextView) row.findViewById(R.id.label)).setText(getEntry(position).getLabel());
        // A new listener is set on every bind, so a recycled row clicks through to its current
        // position and not the one it was first built for.
        row.setOnClickListener(new ItemClickListener(this, position));
        return row;
    }

}
