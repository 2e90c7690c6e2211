/*
 * Touch listener that shares a whole array of ImageViews with its ContactListAdapter, plus the
 * index of its own image, so onTouch can reach sibling images as well as its own.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgeImageTouchListener implements View.OnTouchListener {
    private int index;
    private ImageView[] images;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{1009, 1010});
    }

    EdgeImageTouchListener(ContactListAdapter host, ImageView[] images, int index) {
        super();
        this.host = host;
        this.images = images;
        this.index = index;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
