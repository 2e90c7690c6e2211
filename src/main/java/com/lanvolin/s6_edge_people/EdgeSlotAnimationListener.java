/*
 * View-animation listener that keeps a ContactListAdapter and the animated view, so the adapter
 * can respond through the start, repeat and end callbacks as that view's animation runs.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class EdgeSlotAnimationListener implements Animation.AnimationListener {
    private View view;
    ContactListAdapter host;

    static {
        fixHelper.fixfunc(new int[]{1013, 1014, 1015, 1016});
    }

    EdgeSlotAnimationListener(ContactListAdapter host, View view) {
        super();
        this.host = host;
        this.view = view;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
