/*
 * Settings click listener whose only state is its EdgePanelsListAdapter; onClick goes through that
 * adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class HostSettingsClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1806, 1807});
    }
    EdgePanelsListAdapter host;

    HostSettingsClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    @Override
    public native void onClick(View view);

}
