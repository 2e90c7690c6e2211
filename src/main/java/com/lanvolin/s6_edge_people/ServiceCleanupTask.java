/*
 * Runnable that keeps an EdgePeopleService for run to act on when it executes.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ServiceCleanupTask implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{1309, 1310});
    }

    EdgePeopleService service;

    ServiceCleanupTask(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void run();
}
