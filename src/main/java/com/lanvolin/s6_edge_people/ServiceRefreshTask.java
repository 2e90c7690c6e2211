package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ServiceRefreshTask implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{1300, 1301});
    }

    EdgePeopleService service;

    ServiceRefreshTask(EdgePeopleService service) {
        this.service = service;
    }

    /**
     * Native run. It holds only the service reference.
     */
    @Override
    public native void run();

}
