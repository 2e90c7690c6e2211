/*
 * Tab click listener that keeps just its EdgePanelsListAdapter for onClick to work through.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostTabClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1906, 1907});
    }
    EdgePanelsListAdapter host;

    HostTabClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);
}
