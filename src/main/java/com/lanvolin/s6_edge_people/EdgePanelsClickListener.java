/*
 * Click listener that stores the EdgePanelsActivity its onClick works with when the attached view
 * is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{717, 718});
    }

    EdgePanelsClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
