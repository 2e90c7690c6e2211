/*
 * Click listener that pairs EdgePanelsActivity with one TextVertical view, fixed at construction,
 * so onClick acts on that text view whichever view is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.TextVertical;

class EdgePanelsTextClickListener implements View.OnClickListener {
    EdgePanelsActivity activity;
    private TextVertical textView;

    static {
        fixHelper.fixfunc(new int[]{1948, 1949});
    }

    EdgePanelsTextClickListener(EdgePanelsActivity activity, TextVertical textView) {
        super();
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public native void onClick(View v);
}
