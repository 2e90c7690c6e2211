package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgeMenuClickListener implements View.OnClickListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{709, 710});
    }

    /**
     * Dialog listeners hold this object, so it keeps the activity reachable through them.
     */
    EdgeMenuClickListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
