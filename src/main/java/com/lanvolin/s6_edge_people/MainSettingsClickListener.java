/*
 * Any tap opens the SettingsRoot screen from MainActivity; the clicked view is ignored, so one
 * instance can serve several buttons.
 */
package com.lanvolin.s6_edge_people;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class MainSettingsClickListener implements View.OnClickListener {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1960, 1961});
    }

    MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingsRoot.class));
    }
}
