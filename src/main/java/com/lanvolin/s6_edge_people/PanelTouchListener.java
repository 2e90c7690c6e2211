/*
 * Touch listener that keeps only its PanelEdgeAdapter; onTouch's boolean result decides whether
 * the event is consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class PanelTouchListener implements View.OnTouchListener {
    static {
        fixHelper.fixfunc(new int[]{1247, 1248});
    }
    PanelEdgeAdapter adapter;

    PanelTouchListener(PanelEdgeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);
}
