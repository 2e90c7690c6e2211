/*
 * Click listener fixed to one PanelEdgeAdapter row: the adapter, the row's view and its position
 * are set at construction, so onClick acts on that row.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class PanelRowClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1254, 1255});
    }
    PanelEdgeAdapter adapter;
    private View view;
    private int position;

    PanelRowClickListener(PanelEdgeAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public native void onClick(View v);
}
