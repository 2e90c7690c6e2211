/*
 * Click listener that keeps EdgePanelsActivity and a single TextVertical view together, so onClick
 * can work on that stored text view and the activity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.TextVertical;

class EdgePanelsTextClickListenerB implements View.OnClickListener {
    EdgePanelsActivity activity;
    private TextVertical textView;

    static {
        fixHelper.fixfunc(new int[]{1984, 1985});
    }

    EdgePanelsTextClickListenerB(EdgePanelsActivity activity, TextVertical textView) {
        super();
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public native void onClick(View v);
}
