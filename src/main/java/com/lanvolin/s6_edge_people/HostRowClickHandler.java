/*
 * Row click listener that holds only its EdgePanelsListAdapter, so onClick works through that
 * adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostRowClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1434, 1435});
    }
    EdgePanelsListAdapter host;

    HostRowClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);
}
