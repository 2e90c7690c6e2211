/*
 * Touch listener that pairs a PanelEdgeAdapter with one ImageView, so onTouch can react on that
 * icon and report through the adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class PanelIconTouchListener implements View.OnTouchListener {
    static {
        fixHelper.fixfunc(new int[]{1258, 1259});
    }
    PanelEdgeAdapter adapter;
    private ImageView imageView;

    PanelIconTouchListener(PanelEdgeAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}
