/*
 * Choice listener for an EdgePanelsActivity dialog that holds parallel titles and values arrays
 * and the index of the setting being edited, so a chosen position can be mapped to a stored value.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgePanelsListDialogClickListener implements DialogInterface.OnClickListener {
    EdgePanelsActivity activity;
    private int index;
    private String[] titles;
    private String[] values;

    static {
        fixHelper.fixfunc(new int[]{2118, 2119});
    }

    EdgePanelsListDialogClickListener(EdgePanelsActivity activity, String[] titles, String[] values, int index) {
        super();
        this.titles = titles;
        this.values = values;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
