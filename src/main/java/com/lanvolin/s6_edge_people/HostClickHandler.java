/*
 * Click listener whose only state is the EdgePanelsListAdapter it was built with; onClick works
 * through that adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1645, 1646});
    }
    EdgePanelsListAdapter host;
    HostClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);

}
