package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Grid item handler. position is the adapter index of the tapped cell, and id is the adapter's
 * item id for it.
 */
class EdgePanelItemClickListener implements AdapterView.OnItemClickListener {

    SettingsPanel panel;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1489, 1490});
    }

    EdgePanelItemClickListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onItemClick(
            AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong);
}
