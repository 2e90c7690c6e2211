package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

/**
 * The thread this runs on is set by whoever posts or starts it, not by this class.
 */
class MainTaskRunnable implements Runnable {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1998, 1999});
    }

    MainTaskRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
