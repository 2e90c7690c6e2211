/*
 * Turns touches on the edge handle into service calls. A press starts a long-press timer. Movement
 * past AppUtils.minDistance turns the gesture into a drag and cancels the timer. Release either
 * opens the edge screen or just lets the handle go. A long press reaches the service through
 * EdgeTouchTrackerTask, which sets longPressed so the release isn't also counted as a swipe.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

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
    float[] xHistory;
    float[] yHistory;
    private Handler handler;
    private Runnable longPressTask;

    EdgeTouchTracker(EdgePeopleService serviceRef) {
        service = serviceRef;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Offsets are in screen coordinates from the last ACTION_DOWN; on ACTION_DOWN itself they
        // use the previous gesture's point and go unused.
        float dx = motionEvent.getRawX() - downX;
        float dy = motionEvent.getRawY() - downY;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                dragging = true;
                moved = longPressed = false;
                handler = new Handler();
                longPressTask = new EdgeTouchTrackerTask(this);
                // Handler and task are only created here, so MOVE, UP and CANCEL rely on a DOWN
                // having come first.
                handler.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
                return service.pressHandle(motionEvent);
            case MotionEvent.ACTION_MOVE:
                distance = (float) Math.hypot(dx, dy);
                if (!moved && distance > AppUtils.minDistance) {
                    moved = true;
                    handler.removeCallbacks(longPressTask);
                }
                if (moved) service.dragHandle(dx, dy);
                return true;
            // Example: a finger lifted 200px left of its down point gives dx = -200, which opens
            // the screen when maxDistance is at most 200.
            case MotionEvent.ACTION_UP:
                // a swipe in from the right edge opens the edge screen
                if (moved && !longPressed && -dx >= AppUtils.maxDistance) service.openEdgeScreen();
            // UP has no break and falls into this case, so release and cancel share the same
            // cleanup.
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressTask);
                dragging = false;
                service.releaseHandle(motionEvent);
                if (moved) service.slideHandleBack(dx, dy);
        }
        return true;
    }
}
