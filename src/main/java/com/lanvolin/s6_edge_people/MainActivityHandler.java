/*
 * Handler tied to MainActivity; it runs on the looper of the thread that constructed it, and its
 * handleMessage is declared native.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class MainActivityHandler extends Handler {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1932, 1933});
    }

    MainActivityHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
