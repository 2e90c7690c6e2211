/*
 * Touch listener holding the EdgePanelsActivity; the boolean onTouch returns decides whether the
 * gesture stream is consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelsSwipeTouchListener implements View.OnTouchListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2022, 2023});
    }

    EdgePanelsSwipeTouchListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
