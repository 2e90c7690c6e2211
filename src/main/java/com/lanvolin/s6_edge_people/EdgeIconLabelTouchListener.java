/*
 * Touch listener bound to one ContactListAdapter row; it keeps that row's icon ImageView and label
 * TextView so onTouch can act on both, and its return value decides whether the event is consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class EdgeIconLabelTouchListener implements View.OnTouchListener {
    private ImageView image;
    private TextView label;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{888, 889});
    }

    EdgeIconLabelTouchListener(ContactListAdapter host, ImageView image, TextView label) {
        super();
        this.host = host;
        this.image = image;
        this.label = label;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
