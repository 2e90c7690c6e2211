/*
 * Click listener for an EdgePanelsListAdapter that keeps one ImageView as well, so onClick can act
 * on that icon and the adapter together.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class HostIconClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1828, 1829});
    }
    EdgePanelsListAdapter host;
    private ImageView imageView;

    HostIconClickHandler(EdgePanelsListAdapter adapter, ImageView image) {
        host = adapter;
        imageView = image;
    }

    @Override
    public native void onClick(View view);
}
