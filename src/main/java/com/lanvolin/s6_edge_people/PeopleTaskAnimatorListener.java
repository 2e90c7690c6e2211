/*
 * Animator callbacks tied to a PeopleDetailTask rather than an activity, and all four callbacks
 * are native. Animator calls onAnimationStart first and onAnimationRepeat between cycles. A
 * cancelled animation gets onAnimationCancel followed by onAnimationEnd.
 */
package com.lanvolin.s6_edge_people;

import android.animation.Animator;

import com.ali.fixHelper;

class PeopleTaskAnimatorListener implements Animator.AnimatorListener {

    PeopleDetailTask task;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1810, 1811, 1812, 1813, 1814});
    }

    PeopleTaskAnimatorListener(PeopleDetailTask task) {
        this.task = task;
    }

    @Override
    public native void onAnimationCancel(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationRepeat(Animator animation);

    @Override
    public native void onAnimationStart(Animator animation);
}
