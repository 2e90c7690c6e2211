/*
 * Touch listener tied to a ContactListAdapter and a single icon ImageView, giving onTouch both the
 * adapter and the one image it serves.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgeIconTouchListener implements View.OnTouchListener {
    private ImageView image;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{878, 879});
    }

    EdgeIconTouchListener(ContactListAdapter host, ImageView image) {
        super();
        this.host = host;
        this.image = image;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
