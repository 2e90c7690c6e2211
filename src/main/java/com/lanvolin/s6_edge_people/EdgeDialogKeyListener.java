/*
 * Dialog key listener whose onKey always returns false, so every key event, including back, falls
 * through to the dialog's default handling.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class EdgeDialogKeyListener implements DialogInterface.OnKeyListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{803, 804});
    }

    EdgeDialogKeyListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
