/*
 * Runnable that holds an EdgePeopleService for run to work on each time it executes.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ServiceTickTask implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{2993, 2994});
    }

    EdgePeopleService service;

    ServiceTickTask(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void run();

}
