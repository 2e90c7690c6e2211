package com.lanvolin.s6_edge_people;

import android.telephony.PhoneStateListener;

import com.ali.fixHelper;

class ServicePhoneStateListener extends PhoneStateListener {

    static {
        fixHelper.fixfunc(new int[]{1291, 1292});
    }

    EdgePeopleService service;

    ServicePhoneStateListener(EdgePeopleService service) {
        this.service = service;
    }

    /**
     * state is a TelephonyManager CALL_STATE value. incomingNumber can be null or empty.
     */
    @Override
    public native void onCallStateChanged(int state, String incomingNumber);
}
