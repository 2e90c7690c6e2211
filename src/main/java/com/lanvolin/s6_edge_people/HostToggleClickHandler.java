/*
 * Toggle click listener holding only its EdgePanelsListAdapter, through which onClick does its
 * work.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostToggleClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1419, 1420});
    }
    EdgePanelsListAdapter host;

    HostToggleClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);
}
