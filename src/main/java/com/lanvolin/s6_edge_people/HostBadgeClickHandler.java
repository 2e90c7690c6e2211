/*
 * Click listener for an EdgePanelsListAdapter row that also keeps one ImageView, so onClick can
 * reach both the adapter and that image.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class HostBadgeClickHandler implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1426, 1427});
    }
    EdgePanelsListAdapter host;
    private ImageView imageView;

    HostBadgeClickHandler(EdgePanelsListAdapter adapter, ImageView image) {
        host = adapter;
        imageView = image;
    }

    @Override
    public native void onClick(View view);
}
