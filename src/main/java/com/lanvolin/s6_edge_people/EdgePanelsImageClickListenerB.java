/*
 * Click listener that pairs EdgePanelsActivity with one ImageView, fixed at construction, so
 * onClick can act on that image together with the activity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgePanelsImageClickListenerB implements View.OnClickListener {
    EdgePanelsActivity activity;
    private ImageView image;

    static {
        fixHelper.fixfunc(new int[]{711, 712});
    }

    EdgePanelsImageClickListenerB(EdgePanelsActivity activity, ImageView image) {
        super();
        this.activity = activity;
        this.image = image;
    }

    @Override
    public native void onClick(View v);
}
