/*
 * Click listener that holds EdgePanelsActivity and one ImageView, so onClick works on that stored
 * image whichever view the click arrives on.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgePanelsImageClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;
    private ImageView image;

    static {
        fixHelper.fixfunc(new int[]{729, 730});
    }

    EdgePanelsImageClickListener(EdgePanelsActivity activity, ImageView image) {
        super();
        this.activity = activity;
        this.image = image;
    }

    @Override
    public native void onClick(View v);
}
