/*
 * Dialog button listener that keeps its PanelItemLongClickListener owner and the list position it
 * was built for, so the confirm action targets that one item.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PanelDeleteConfirmListener implements DialogInterface.OnClickListener
{
    static {
        fixHelper.fixfunc(new int[]{1505, 1506});
    }
    PanelItemLongClickListener owner;
    private int position;

    PanelDeleteConfirmListener(PanelItemLongClickListener longPressListener, int position) {
        owner = longPressListener;
        this.position = position;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
