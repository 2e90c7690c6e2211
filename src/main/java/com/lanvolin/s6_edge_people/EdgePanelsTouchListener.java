/*
 * Touch listener holding the EdgePanelsActivity; the boolean onTouch returns tells Android whether
 * this view consumes the touch.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelsTouchListener implements View.OnTouchListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{733, 734});
    }

    EdgePanelsTouchListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
