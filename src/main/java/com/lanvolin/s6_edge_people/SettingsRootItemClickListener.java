/*
 * Maps a clicked row of SettingsRoot's list to an activity class and starts that screen.
 */
package com.lanvolin.s6_edge_people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Row click of SettingsRoot's list: opens the settings screen of that row.
 */
class SettingsRootItemClickListener implements AdapterView.OnItemClickListener {
    SettingsRoot activity;
    private Class[] screens;

    SettingsRootItemClickListener(SettingsRoot activity, Class[] screens) {
        this.activity = activity;
        this.screens = screens;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes screens directly, so there must be one class per row, in list
        // order; any row beyond the array throws ArrayIndexOutOfBoundsException.
        activity.startActivity(new Intent(activity, screens[position]));
    }
}
