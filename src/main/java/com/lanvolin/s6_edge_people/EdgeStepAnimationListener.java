package com.lanvolin.s6_edge_people;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Three-callback animation listener owned by an EdgeStepAnimatorAdapter.
 */
class EdgeStepAnimationListener implements Animation.AnimationListener {
    static {
        fixHelper.fixfunc(new int[]{3083, 3084, 3085, 3086});
    }

    EdgeStepAnimatorAdapter owner;

    /**
     * Chain: this holds EdgeStepAnimatorAdapter, which holds EdgeAnimationEndListener, which holds
     * the service.
     */
    EdgeStepAnimationListener(EdgeStepAnimatorAdapter owner) {
        this.owner = owner;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

}
