/*
 * Runnable that holds an EdgePeopleService, giving run the service to work on.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class ServiceDelayedTask implements Runnable
{
    static {
        fixHelper.fixfunc(new int[]{1322, 1323});
    }

    EdgePeopleService service;

    ServiceDelayedTask(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void run();

}
