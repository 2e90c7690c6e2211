/*
 * Animation-end callback tied to an EdgePeopleService, which is stored at construction and can
 * also be read through the static getService accessor.
 */
package com.lanvolin.s6_edge_people;

import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgeAnimationEndListener extends AnimationEndListener {

    static {
        fixHelper.fixfunc(new int[]{3067, 3068});
    }

    EdgePeopleService service;

    /**
     * Returns the service given to the constructor; a null listener throws NullPointerException.
     */
    static EdgePeopleService getService(EdgeAnimationEndListener listener) {
        return listener.service;
    }

    EdgeAnimationEndListener(EdgePeopleService service) {
        this.service = service;
    }

    @Override
    public native void onAnimationEnd(Animation animation);
}
