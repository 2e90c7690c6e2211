/*
 * Click listener that finishes its EdgePanelsActivity on any tap, returning to the screen beneath
 * it in the task.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsBackClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1563, 1564});
    }

    EdgePanelsBackClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
