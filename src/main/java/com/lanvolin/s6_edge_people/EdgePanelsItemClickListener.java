/*
 * Click listener that reaches the list through its EdgePanelsListAdapter, whose activity field
 * leads back to EdgePanelsActivity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgePanelsItemClickListener implements View.OnClickListener {
    EdgePanelsListAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{1598, 1599});
    }

    EdgePanelsItemClickListener(EdgePanelsListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View v);
}
