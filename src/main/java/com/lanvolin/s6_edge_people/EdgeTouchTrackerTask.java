/*
 * Long-press action posted by EdgeTouchTracker; if movement doesn't cancel it first, it opens the
 * edge screen.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class EdgeTouchTrackerTask implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{3020, 3021});
    }

    EdgeTouchTracker owner;

    EdgeTouchTrackerTask(EdgeTouchTracker owner) {
        this.owner = owner;
    }

    /**
     * It reaches the tracker's state through owner.
     */
    @Override
    public void run() {
        // Set first so the tracker's release skips its swipe check.
        owner.longPressed = true;
        owner.service.openEdgeScreen();
    }
}
