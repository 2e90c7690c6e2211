/*
 * Tracks a drag from the touch-down point and, on release, fades the touched view with
 * playLessAlphaAnimation if the finger has moved more than a quarter of the view's width. Down,
 * move and up events are consumed, and any other action returns false.
 */
package com.lanvolin.s6_edge_people;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class EdgeDragTouchListener implements View.OnTouchListener {
    EdgeActivity activity;
    boolean moved;
    float startX;
    float startY;

    static {
        fixHelper.fixfunc(new int[]{762, 763});
    }

    EdgeDragTouchListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            startX = event.getX();
            startY = event.getY();
            moved = false;
            return true;
        case MotionEvent.ACTION_MOVE:
            // The flag is recomputed on every move, so sliding back near the start clears it. For
            // a 400 px wide view the distance must exceed 100 px, and a move of 60 by 80 gives
            // exactly 100, which is not enough.
            moved = Math.hypot(event.getX() - startX, event.getY() - startY) > v.getWidth() / 4f;
            return true;
        case MotionEvent.ACTION_UP:
            if (moved) {
                activity.playLessAlphaAnimation(v);
            }
            return true;
        }
        return false;
    }
}
