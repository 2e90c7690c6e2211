/*
 * Touch listener for PeopleDetailSetting with a native onTouch; a true result from onTouch
 * consumes the event, so a click listener on the same view would not fire.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class PeopleDetailSwipeListener implements View.OnTouchListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1602, 1603});
    }

    PeopleDetailSwipeListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View paramView, MotionEvent paramMotionEvent);
}
