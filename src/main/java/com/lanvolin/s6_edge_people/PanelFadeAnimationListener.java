/*
 * Animation listener bound to a PanelEdgeAdapter and one view; the start, repeat and end callbacks
 * share those two fields, so each acts on the view the listener was created for.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class PanelFadeAnimationListener implements Animation.AnimationListener {
    static {
        fixHelper.fixfunc(new int[]{1447, 1448, 1449, 1450});
    }
    PanelEdgeAdapter adapter;
    private View view;

    PanelFadeAnimationListener(PanelEdgeAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

}
