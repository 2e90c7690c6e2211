/*
 * Handler bound to an EdgePeopleService; handleMessage receives its messages with the service at
 * hand.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ServiceUpdateHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{2997, 2998});
    }

    EdgePeopleService service;

    /**
     * The implicit Handler() call binds it to the constructing thread's Looper, which must exist.
     */
    ServiceUpdateHandler(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void handleMessage(Message message);

}
