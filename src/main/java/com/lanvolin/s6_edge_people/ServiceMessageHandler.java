/*
 * Handler bound to an EdgePeopleService; messages sent to it reach handleMessage with the service
 * in its field.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ServiceMessageHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{1296, 1297});
    }

    EdgePeopleService service;

    /**
     * The implicit Handler() call ties it to the constructing thread's Looper.
     */
    ServiceMessageHandler(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void handleMessage(Message message);

}
