/*
 * Runnable that calls stopCapture on the EdgeActivity given to its constructor, so stopping
 * capture can be posted as a task.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class EdgeCleanRunnable implements Runnable {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{677, 678});
    }

    EdgeCleanRunnable(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopCapture();
    }
}
