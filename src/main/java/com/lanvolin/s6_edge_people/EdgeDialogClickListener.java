/*
 * Dialog choice listener built for one position; it remembers the EdgeImageClickListener that
 * created it and the index it was made for, which onClick has available alongside the chosen item.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class EdgeDialogClickListener implements DialogInterface.OnClickListener {
    EdgeImageClickListener parent;
    private int index;

    static {
        fixHelper.fixfunc(new int[]{867, 868});
    }

    EdgeDialogClickListener(EdgeImageClickListener parent, int index) {
        super();
        this.parent = parent;
        this.index = index;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
