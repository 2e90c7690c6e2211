/*
 * Another PeopleDetailSetting TimerTask; a Timer calls run on its background thread, and cancel
 * stops later runs.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

import java.util.TimerTask;

class PeopleRefreshTimerTask extends TimerTask {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1417, 1418});
    }

    PeopleRefreshTimerTask(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
