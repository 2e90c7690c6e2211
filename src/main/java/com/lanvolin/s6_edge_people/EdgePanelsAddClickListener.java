/*
 * Click listener that stores the EdgePanelsActivity it serves, which its onClick uses when the
 * attached view is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsAddClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1971, 1972});
    }

    EdgePanelsAddClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
