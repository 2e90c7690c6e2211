/*
 * Click listener that captures a PanelEdgeAdapter, an index, an ImageView array and a count at
 * construction, so onClick works on that fixed group of icons.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class PanelSwitchClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1465, 1466});
    }
    PanelEdgeAdapter adapter;
    private ImageView[] icons;
    private int index;
    private int count;

    PanelSwitchClickListener(PanelEdgeAdapter adapter, int index, ImageView[] icons, int count) {
        this.adapter = adapter;
        this.index = index;
        this.icons = icons;
        this.count = count;
    }

    @Override
    public native void onClick(View view);
}
