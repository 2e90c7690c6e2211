/*
 * Click listener that opens MainActivity with an explicit Intent from the EdgeActivity, which
 * stays in the back stack behind it.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import android.content.Intent;
import com.ali.fixHelper;

class EdgeSettingsClickListener implements View.OnClickListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{777, 778});
    }

    EdgeSettingsClickListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
