/*
 * Handles a tap on one row of the icon list: it tells the settings activity to show that row's
 * icon in its preview, then refreshes the list so the check mark moves to that row.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class IconItemClickListener implements View.OnClickListener {

    IconSettingAdapter adapter;

    private int position;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{2317, 2318});
    }

    IconItemClickListener(IconSettingAdapter adapter, int position) {
        this.adapter = adapter;
        // The row index is fixed when IconSettingAdapter binds the row, and that adapter builds a
        // new listener on each bind.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IconSettingActivity activity = IconSettingAdapter.getActivity(adapter);
        activity.selectIcon(activity.previewImage, position);
        adapter.notifyDataSetChanged();
    }
}
