/*
 * Click listener for one image in a ContactListAdapter that holds the image and its index;
 * EdgeDialogClickListener instances take this listener as their parent.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class EdgeImageClickListener implements View.OnClickListener {
    private ImageView image;
    private int index;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{844, 845});
    }

    EdgeImageClickListener(ContactListAdapter host, ImageView image, int index) {
        super();
        this.host = host;
        this.image = image;
        this.index = index;
    }

    @Override
    public native void onClick(View v);
}
