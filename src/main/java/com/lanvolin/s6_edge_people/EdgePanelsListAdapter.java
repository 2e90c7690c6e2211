package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

class EdgePanelsListAdapter extends BaseAdapter {
    EdgePanelsActivity activity;
    private List<Integer> items;

    static {
        fixHelper.fixfunc(new int[]{1572, 1573, 1574, 1575, 1576, 1577, 1578, 1579});
    }

    public EdgePanelsListAdapter(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
        // Shares the activity's list object, not a copy. Reassigning activity.items later leaves
        // this field on the old list.
        this.items = activity.items;
    }

    @Override
    public native int getCount();

    public native Integer getItemAt(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native Object getItem(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native void moveItem(int from, int to);

    @Override
    public native void notifyDataSetChanged();
}
