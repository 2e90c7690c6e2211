/*
 * Runnable that keeps an EdgePeopleService so run can act on it wherever it is posted or executed.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

public class EdgeServiceRunnable implements Runnable
{

    static {
        fixHelper.fixfunc(new int[]{3101, 3102});
    }

    EdgePeopleService service;

    public EdgeServiceRunnable(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void run();

}
