/*
 * Dialog button listener that keeps a PanelItemLongClickListener as owner, so onClick can reach it
 * and, through it, the activity.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PanelCancelClickListener implements DialogInterface.OnClickListener
{
    static {
        fixHelper.fixfunc(new int[]{1497, 1498});
    }
    PanelItemLongClickListener owner;

    PanelCancelClickListener(PanelItemLongClickListener longPressListener) {
        owner = longPressListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
