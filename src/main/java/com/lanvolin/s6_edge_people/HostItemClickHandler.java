/*
 * Click listener holding just its EdgePanelsListAdapter; every effect of onClick goes through that
 * adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostItemClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1851, 1852});
    }
    EdgePanelsListAdapter host;

    HostItemClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);
}
