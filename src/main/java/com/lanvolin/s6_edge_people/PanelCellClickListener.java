/*
 * Click listener built for one PanelEdgeAdapter cell; it fixes the adapter, the cell's view and
 * its position at construction, so onClick acts on that cell.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class PanelCellClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1229, 1230});
    }
    PanelEdgeAdapter adapter;
    private int position;
    private View view;

    PanelCellClickListener(PanelEdgeAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

     @Override
     public native void onClick(View v);

}
