/*
 * When the dialog is dismissed, reloads the people panel's flags and then refreshes the shared
 * background blur, so the screen updates once the settings dialog closes.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgeDialogDismissListener implements DialogInterface.OnDismissListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{758, 759});
    }

    EdgeDialogDismissListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.peoplePanel.loadFlags();
        BackgroundBlurUtil.getInstance().refresh();
    }
}
