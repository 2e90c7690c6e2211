/*
 * Dialog key listener for PeopleDetailSetting; onKey sees every key event sent to the dialog,
 * including Back, and returning true consumes it.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class PeopleSelectKeyListener implements DialogInterface.OnKeyListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1780, 1781});
    }

    PeopleSelectKeyListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent paramKeyEvent);
}
