package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.b.a.a_2;
import com.b.a.c_2;

class ServiceBillingAdapter extends c_2 {
    static {
        fixHelper.fixfunc(new int[]{1350, 1351});
    }

    /**
     * Holds the service for the override of b.
     */
    EdgePeopleService service;

    ServiceBillingAdapter(EdgePeopleService service) {
        this.service = service;
    }

    /**
     * The a_2 argument is not checked here.
     */
    @Override
    public void b(a_2 purchase) {
        service.animating = false;
    }

}
