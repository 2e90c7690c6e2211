/*
 * Click listener that stores the Activity_rockect_clean screen its onClick acts on when the
 * attached view is tapped.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class RocketCleanClickListener2 implements View.OnClickListener {
    Activity_rockect_clean activity;

    static {
        fixHelper.fixfunc(new int[]{553, 554});
    }

    RocketCleanClickListener2(Activity_rockect_clean activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
