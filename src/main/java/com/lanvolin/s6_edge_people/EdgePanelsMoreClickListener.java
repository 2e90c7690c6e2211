/*
 * Click listener that stores the EdgePanelsActivity its onClick acts on when the attached view is
 * tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsMoreClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1778, 1779});
    }

    EdgePanelsMoreClickListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
