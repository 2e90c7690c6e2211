/*
 * Ad listener that holds an EdgePeopleService, so its onAdLeftApplication callback can act on the
 * service.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class ServiceAdListener extends AdListener {

    static {
        fixHelper.fixfunc(new int[]{1313, 1314});
    }

    EdgePeopleService service;

    ServiceAdListener(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void onAdLeftApplication();
}
