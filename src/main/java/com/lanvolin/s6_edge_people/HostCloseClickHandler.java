/*
 * Clears a list slot on click: the view's tag gives the position, the adapter maps it to an item,
 * and the application resets that slot.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.lib.EasyController;

class HostCloseClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1798, 1799});
    }
    EdgePanelsListAdapter host;

    HostCloseClickHandler(EdgePanelsListAdapter adapter) {
        host = adapter;
    }

    /**
     * The adapter is the only captured state.
     */
    @Override
    public void onClick(View view) {
        ((EasyController) host.activity.getApplication()).resetSlot(host.getItemAt((Integer) view.getTag()));
        // Comes after resetSlot so the list redraws with the cleared slot; the casts above need an
        // Integer tag and an EasyController application, or they throw ClassCastException.
        host.notifyDataSetChanged();
    }
}
