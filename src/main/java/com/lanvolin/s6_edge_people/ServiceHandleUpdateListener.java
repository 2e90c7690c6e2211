package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.nineoldandroids.animation.ValueAnimator;

class ServiceHandleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    static {
        fixHelper.fixfunc(new int[]{1342, 1343});
    }

    /**
     * Holds the service for the callback.
     */
    EdgePeopleService service;

    ServiceHandleUpdateListener(EdgePeopleService service) {
        this.service = service;
    }

    /**
     * Receives a ValueAnimator instance. Nothing here checks it for null.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        service.rightParams.x = (Integer) animation.getAnimatedValue();
        service.updateWindow(service.rightParams);
    }

}
