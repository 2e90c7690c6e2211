/*
 * Long-click listener holding the EdgePanelsListAdapter; if onLongClick returns true, no ordinary
 * click follows the long press.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsItemLongClickListener implements View.OnLongClickListener {
    EdgePanelsListAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{1588, 1589});
    }

    EdgePanelsItemLongClickListener(EdgePanelsListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public native boolean onLongClick(View v);
}
