/*
 * Key listener for a PeopleDetailSetting dialog; Android calls onKey for each key event, and a
 * true result consumes it, for example stopping Back from closing the dialog.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class PeopleDialogKeyListener implements DialogInterface.OnKeyListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1663, 1664});
    }

    PeopleDialogKeyListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent);
}
