/*
 * Runnable that calls startCapture on its EdgeActivity when run, so capture can begin from a task
 * posted for later.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class EdgeDelayedRunnable implements Runnable {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{744, 745});
    }

    EdgeDelayedRunnable(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startCapture();
    }
}
