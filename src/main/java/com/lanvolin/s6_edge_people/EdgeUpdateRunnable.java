/*
 * Runnable that calls saveCapture on its EdgeActivity when run, so saving can be scheduled as a
 * task.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class EdgeUpdateRunnable implements Runnable {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{735, 736});
    }

    EdgeUpdateRunnable(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveCapture();
    }
}
