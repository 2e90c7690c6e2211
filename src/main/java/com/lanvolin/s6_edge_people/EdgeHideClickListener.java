/*
 * Click listener that runs playLessAlphaAnimation on the activity's frameLayout rather than on the
 * tapped view, so the whole frame fades.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EdgeHideClickListener implements View.OnClickListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{760, 761});
    }

    EdgeHideClickListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playLessAlphaAnimation(activity.frameLayout);
    }
}
