/*
 * Click listener that holds the EdgePanelsActivity its onClick acts on whenever the attached card
 * view is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsCardClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1965, 1966});
    }

    EdgePanelsCardClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
