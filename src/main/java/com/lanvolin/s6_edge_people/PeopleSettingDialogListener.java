package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Holds a PeopleSettingClickListener rather than the activity. That listener's getActivity returns
 * the activity.
 */
class PeopleSettingDialogListener implements DialogInterface.OnClickListener {

    PeopleSettingClickListener listener;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1358, 1359});
    }

    PeopleSettingDialogListener(PeopleSettingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
