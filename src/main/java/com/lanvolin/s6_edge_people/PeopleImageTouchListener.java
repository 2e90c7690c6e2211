/*
 * Touch listener built per image with PeopleDetailSetting, the shared ImageView array and this
 * image's index. onTouch is native, and a true result from it consumes the touch.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class PeopleImageTouchListener implements View.OnTouchListener {

    PeopleDetailSetting activity;
    private int index;
    private ImageView[] imageViews;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1570, 1571});
    }

    PeopleImageTouchListener(PeopleDetailSetting activity, ImageView[] imageViews, int index)
    {
        this.activity = activity;
        this.imageViews = imageViews;
        this.index = index;
    }

    @Override
    public native boolean onTouch(View paramView, MotionEvent paramMotionEvent);
}
