/*
 * Click listener that starts AppsEdgeSetting with an explicit Intent from its EdgePanelsActivity,
 * so the settings screen opens on top of the panels screen.
 */
package com.lanvolin.s6_edge_people;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelsSettingsClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1930, 1931});
    }

    EdgePanelsSettingsClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AppsEdgeSetting.class));
    }
}
