package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the settings entry, holding PeopleDetailSetting.
 */
class PeopleSettingClickListener implements View.OnClickListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1363, 1364});
    }

    /**
     * Static accessor that exposes the activity to other package classes, such as
     * PeopleSettingDialogListener.
     */
    static PeopleDetailSetting getActivity(PeopleSettingClickListener listener) {
        return listener.activity;
    }

    PeopleSettingClickListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View paramView);
}
