/*
 * Click listener for one PanelEdgeAdapter slot; it captures the adapter, the slot's view and its
 * position when built, so onClick works on that slot.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class PanelSlotClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1256, 1257});
    }
    PanelEdgeAdapter adapter;
    private View view;
    private int position;

    PanelSlotClickListener(PanelEdgeAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public native void onClick(View v);
}
