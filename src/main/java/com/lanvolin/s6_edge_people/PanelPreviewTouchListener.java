/*
 * Touch listener holding a PanelEdgeAdapter, an ImageView array and one index into it, so onTouch
 * can address a single icon within that group.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class PanelPreviewTouchListener implements View.OnTouchListener
{
    static {
        fixHelper.fixfunc(new int[]{1284, 1285});
    }
    PanelEdgeAdapter adapter;
    private ImageView[] icons;
    private int index;

    PanelPreviewTouchListener(PanelEdgeAdapter adapter, ImageView[] icons, int index) {
        this.adapter = adapter;
        this.icons = icons;
        this.index = index;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}
