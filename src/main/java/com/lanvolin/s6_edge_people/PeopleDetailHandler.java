/*
 * Handler for PeopleDetailSetting; messages sent to it are handled on the looper of the thread
 * that built it, in a handleMessage declared native.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PeopleDetailHandler extends Handler {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1789, 1790});
    }

    PeopleDetailHandler(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
