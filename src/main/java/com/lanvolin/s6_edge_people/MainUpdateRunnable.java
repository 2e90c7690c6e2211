package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

/**
 * Holds MainActivity. The caller decides the thread, so UI work inside needs the main thread.
 */
class MainUpdateRunnable implements Runnable {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1994, 1995});
    }

    MainUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
