/*
 * Hides a view for good once its animation ends, setting it GONE so it also stops taking layout
 * space.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class MainViewAnimationListener implements Animation.AnimationListener {

    MainActivity activity;

    private View view;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{2086, 2087, 2088, 2089});
    }

    MainViewAnimationListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Acts on the view given at construction, not on the animation, so the listener must be
        // built for the view being animated out; start and repeat need no action.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
