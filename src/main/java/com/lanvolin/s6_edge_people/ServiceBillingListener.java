package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.b.a.aj;
import com.b.a.aq;

class ServiceBillingListener implements aq {

    static {
        fixHelper.fixfunc(new int[]{1342, 1343});
    }

    /**
     * Holds the service for the callback.
     */
    EdgePeopleService service;

    ServiceBillingListener(EdgePeopleService service) {
        this.service = service;
    }

    /**
     * Receives an aj instance. Nothing here checks it for null.
     */
    @Override
    public void a(aj billingTransaction) {
        service.rightParams.x = (Integer) billingTransaction.getAnimatedValue();
        service.b(service.rightParams);
    }

}
