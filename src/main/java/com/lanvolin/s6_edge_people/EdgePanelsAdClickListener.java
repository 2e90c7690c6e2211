/*
 * Click listener that keeps a reference to the EdgePanelsActivity its onClick works with when the
 * attached view is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsAdClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1660, 1661});
    }

    EdgePanelsAdClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
