package com.lanvolin.s6_edge_people;

import android.animation.Animator;
import android.view.View;

import com.ali.fixHelper;

/**
 * All four callbacks are native. A cancel is followed by an end, so both may run for one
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
    public native void onAnimationCancel(Animator animator);

    @Override
    public native void onAnimationEnd(Animator animator);

    @Override
    public native void onAnimationRepeat(Animator animator);

    @Override
    public native void onAnimationStart(Animator animator);
}
