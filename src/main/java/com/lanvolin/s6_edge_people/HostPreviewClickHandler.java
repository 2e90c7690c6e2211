/*
 * Click listener for an EdgePanelsListAdapter that carries one ImageView, so onClick can act on
 * that preview image as well as the adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class HostPreviewClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1556, 1557});
    }
    EdgePanelsListAdapter host;
    private ImageView imageView;

    HostPreviewClickHandler(EdgePanelsListAdapter adapter, ImageView image) {
        host = adapter;
        imageView = image;
    }

    @Override
    public native void onClick(View view);
}
