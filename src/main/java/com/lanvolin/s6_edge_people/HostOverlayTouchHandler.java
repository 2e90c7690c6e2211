/*
 * Touch listener for an EdgePanelsListAdapter overlay; it keeps the adapter, a FrameLayout and a
 * TextVertical label so onTouch can change the overlay and its text together.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.TextVertical;

class HostOverlayTouchHandler implements View.OnTouchListener {
    static {
        fixHelper.fixfunc(new int[]{1787, 1788});
    }
    EdgePanelsListAdapter host;
    private TextVertical verticalText;
    private FrameLayout overlayLayout;

    HostOverlayTouchHandler(EdgePanelsListAdapter adapter, FrameLayout layout, TextVertical verticalText) {
        host = adapter;
        overlayLayout = layout;
        this.verticalText = verticalText;
    }

    /**
     * The boolean tells Android whether the touch was consumed; true stops it reaching other
     * listeners.
     */
    @Override
    public native boolean onTouch(View view, MotionEvent event);

}
