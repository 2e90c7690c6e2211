package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener whose fields record gesture state between events.
 */
class EdgeTouchTracker implements View.OnTouchListener {

    static {
        fixHelper.fixfunc(new int[]{3039, 3040});
    }

    EdgePeopleService service;

    float downX;
    float downY;
    boolean dragging;
    boolean moved;
    boolean longPressed;
    float distance;
    /**
     * Both history arrays start null. Nothing here allocates them.
     */
    float[] xHistory;
    float[] yHistory;
    /**
     * handler and longPressTask stay null unless set elsewhere. The constructor leaves them unset.
     */
    private Handler handler;
    private Runnable longPressTask;

    EdgeTouchTracker(EdgePeopleService serviceRef) {
        service = serviceRef;
    }

    /**
     * The return value controls whether later events of the gesture arrive here.
     */
    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);
}
