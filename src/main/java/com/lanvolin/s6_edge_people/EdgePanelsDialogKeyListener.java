/*
 * Dialog key listener for EdgePanelsActivity; the boolean that onKey returns tells the dialog
 * whether the key was consumed or should get default handling.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class EdgePanelsDialogKeyListener implements DialogInterface.OnKeyListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1996, 1997});
    }

    EdgePanelsDialogKeyListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
