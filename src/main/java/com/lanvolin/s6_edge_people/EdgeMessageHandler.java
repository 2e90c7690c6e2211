/*
 * Handler created with the no-argument super constructor, so it uses the Looper of the thread that
 * builds it; it keeps the EdgeActivity that handleMessage works with.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class EdgeMessageHandler extends Handler {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{818, 819});
    }

    EdgeMessageHandler(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message message);
}
