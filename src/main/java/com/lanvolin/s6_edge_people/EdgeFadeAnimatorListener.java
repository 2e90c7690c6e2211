/*
 * Animator listener that finishes its EdgeActivity when an animation ends with the watched view
 * fully transparent; the other callbacks do nothing.
 */
package com.lanvolin.s6_edge_people;

import android.animation.Animator;
import android.view.View;

import com.ali.fixHelper;

/**
 * A cancel is followed by an end, so both may run for one
 * animation.
 */
class EdgeFadeAnimatorListener implements Animator.AnimatorListener {
    private View view;
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{767, 768, 769, 770, 771});
    }

    EdgeFadeAnimatorListener(EdgeActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The decision rests on the view's final alpha, not on how the animation stopped, so a
        // cancelled fade that left alpha above zero keeps the activity open.
        if (view.getAlpha() == 0f) {
            activity.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
