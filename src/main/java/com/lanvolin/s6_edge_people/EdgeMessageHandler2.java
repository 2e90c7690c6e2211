/*
 * Handler bound to an EdgePeopleService; messages sent to it arrive in handleMessage with the
 * service at hand.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class EdgeMessageHandler2 extends Handler {

    static {
        fixHelper.fixfunc(new int[]{3071, 3072});
    }

    EdgePeopleService service;

    /**
     * Handler's no-argument constructor runs implicitly, so this handler uses the constructing
     * thread's Looper and must be built on a thread that has one.
     */
    public EdgeMessageHandler2(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void handleMessage(Message message);
}
