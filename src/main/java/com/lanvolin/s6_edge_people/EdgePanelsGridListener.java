/*
 * Receives press and swap events from the edge panels grid for EdgePanelsActivity. A swap reorders
 * the activity's adapter, while press handling has no Java body.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.GridItemEventListener;

/**
 * onItemPressed is native and throws UnsatisfiedLinkError if called before an
 * implementation is bound.
 */
class EdgePanelsGridListener implements GridItemEventListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2033, 2034, 2035});
    }

    EdgePanelsGridListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onItemPressed(AdapterView parent, View view, int position, long id);

    @Override
    public void onItemSwapped(int from, int to) {
        // Both positions reach the adapter unchanged, with no bounds check here.
        activity.adapter.moveItem(from, to);
    }
}
