/*
 * Runnable that keeps its EdgeActivity, so a posted run can act on that activity later.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class EdgeRefreshRunnable implements Runnable {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{738, 739});
    }

    EdgeRefreshRunnable(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void run();
}
