/*
 * Runnable that keeps an EdgePeopleService so run can act on it wherever it is posted.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ServiceStartTask implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{1245, 1246});
    }
    EdgePeopleService service;

    ServiceStartTask(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void run();
}
