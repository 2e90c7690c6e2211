package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class ServiceHandleAnimatorAdapter extends AnimatorListenerAdapter {
    static {
        fixHelper.fixfunc(new int[]{1350, 1351});
    }

    /**
     * Holds the service for the override of onAnimationEnd.
     */
    EdgePeopleService service;

    ServiceHandleAnimatorAdapter(EdgePeopleService service) {
        this.service = service;
    }

    /**
     * The Animator argument is not checked here.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        service.animating = false;
    }

}
