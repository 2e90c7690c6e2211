/*
 * Touch listener holding only PeopleDetailSetting, so its native onTouch works from the view
 * passed in and the activity's state.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class PeopleDetailTouchListener implements View.OnTouchListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1586, 1587});
    }

    PeopleDetailTouchListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View paramView, MotionEvent paramMotionEvent);
}
