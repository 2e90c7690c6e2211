package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

/**
 * Holds PeopleDetailSetting. It runs on whichever thread or handler the caller posts it to.
 */
class PeopleDetailRunnable implements Runnable {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{2120, 2121});
    }

    PeopleDetailRunnable(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
