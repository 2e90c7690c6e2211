/*
 * TimerTask for PeopleDetailSetting; a Timer runs it on its own background thread, so view changes
 * from run must be posted to the main thread.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

import java.util.TimerTask;

class PeopleDetailTimerTask extends TimerTask {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1421, 1422});
    }

    PeopleDetailTimerTask(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
