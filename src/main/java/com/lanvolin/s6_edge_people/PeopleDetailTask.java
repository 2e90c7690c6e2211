package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

/**
 * Runnable holding PeopleDetailSetting. It runs on whatever thread the caller posts it to.
 */
class PeopleDetailTask implements Runnable {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1802, 1803});
    }

    PeopleDetailTask(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
