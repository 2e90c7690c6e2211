/*
 * Touch listener holding only its ContactListAdapter; onTouch's return value decides whether the
 * swipe is consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgeSwipeTouchListener implements View.OnTouchListener {
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{871, 872});
    }

    EdgeSwipeTouchListener(ContactListAdapter host) {
        super();
        this.host = host;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
