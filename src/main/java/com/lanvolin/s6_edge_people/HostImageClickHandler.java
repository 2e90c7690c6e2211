/*
 * Click listener that stores an ImageView next to its EdgePanelsListAdapter, so onClick can use
 * that particular image together with the adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class HostImageClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1842, 1843});
    }
    private ImageView imageView;
    EdgePanelsListAdapter host;
    HostImageClickHandler(EdgePanelsListAdapter adapter, ImageView image) {
        host = adapter;
        imageView = image;
    }

    @Override
    public native void onClick(View view);
}
