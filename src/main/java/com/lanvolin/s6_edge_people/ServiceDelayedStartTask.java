/*
 * Runnable that stores an EdgePeopleService so run can act on it once executed.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ServiceDelayedStartTask implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{2900, 2901});
    }

    EdgePeopleService service;

    ServiceDelayedStartTask(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void run();

}
