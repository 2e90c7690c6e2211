/*
 * Click listener for PeopleDetailSetting that keeps only the activity, so any other state its
 * native onClick uses must come from that activity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class PeopleDetailClickListener implements View.OnClickListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1600, 1601});
    }

    PeopleDetailClickListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View paramView);
}
