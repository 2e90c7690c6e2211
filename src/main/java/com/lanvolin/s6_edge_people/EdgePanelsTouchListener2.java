/*
 * Touch listener storing EdgePanelsActivity; the boolean result of onTouch decides whether later
 * events of the gesture reach this view.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelsTouchListener2 implements View.OnTouchListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2003, 2004});
    }

    EdgePanelsTouchListener2(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
