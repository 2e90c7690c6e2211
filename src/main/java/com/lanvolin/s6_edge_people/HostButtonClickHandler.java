/*
 * Click listener that holds only its EdgePanelsListAdapter, so anything onClick changes goes
 * through that adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostButtonClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1894, 1895});
    }
    EdgePanelsListAdapter host;

    HostButtonClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);

}
