/*
 * Animator listener tied to one EdgeAnimationEndListener: the constructor stores it and the static
 * getOwner hands it to code outside the instance. The start and end callbacks are native methods,
 * so what they do with the owner is not visible here.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class EdgeStepAnimatorAdapter extends AnimatorListenerAdapter {

    static {
        fixHelper.fixfunc(new int[]{3057, 3058, 3059});
    }

    EdgeAnimationEndListener owner;

    static EdgeAnimationEndListener getOwner(EdgeStepAnimatorAdapter listener) {
        return listener.owner;
    }

    EdgeStepAnimatorAdapter(EdgeAnimationEndListener owner) {
        this.owner = owner;
    }

    /**
     * Both onAnimationStart and onAnimationEnd take an Animator argument, and both bodies are native.
     */
    @Override
    public native void onAnimationStart(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);
}
