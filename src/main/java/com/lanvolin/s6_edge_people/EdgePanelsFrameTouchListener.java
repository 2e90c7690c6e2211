/*
 * Touch listener that pairs a FrameLayout with a TextVertical for EdgePanelsActivity, so a single
 * onTouch can act on both views. Its boolean result tells Android whether the touch stream is
 * consumed.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.TextVertical;

class EdgePanelsFrameTouchListener implements View.OnTouchListener {
    EdgePanelsActivity activity;
    private FrameLayout frame;
    private TextVertical textView;

    static {
        fixHelper.fixfunc(new int[]{1752, 1753});
    }

    EdgePanelsFrameTouchListener(EdgePanelsActivity activity, FrameLayout frame, TextVertical textView) {
        super();
        this.activity = activity;
        this.frame = frame;
        this.textView = textView;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
