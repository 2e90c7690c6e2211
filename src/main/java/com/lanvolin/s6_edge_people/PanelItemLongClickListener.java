/*
 * Long-press listener for EdgePanelsActivity's list; PanelCancelClickListener and
 * PanelDeleteConfirmListener take it as owner and can reach the activity through getActivity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

public class PanelItemLongClickListener implements AdapterView.OnItemLongClickListener {
    static {
        fixHelper.fixfunc(new int[]{1539, 1540});
    }
    EdgePanelsActivity activity;

    static EdgePanelsActivity getActivity(PanelItemLongClickListener listener) {
        return listener.activity;
    }

    public PanelItemLongClickListener(EdgePanelsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true marks the long press consumed, so no item click follows.
     */
    @Override
    public native boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
}
