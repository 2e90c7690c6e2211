/*
 * Click listener that finishes the EdgeActivity it was built with, closing that screen whenever
 * the attached view is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgeCloseClickListener implements View.OnClickListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{814, 815});
    }

    EdgeCloseClickListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
