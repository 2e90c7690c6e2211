/*
 * Dialog click handler for PeopleDetailSetting. It keeps a names array, a values array, an index
 * and the preselected index from construction; the constructor's array argument becomes names.
 * Android passes which as the tapped item index or as a negative button constant.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PeopleSelectDialogListener implements DialogInterface.OnClickListener {

    PeopleDetailSetting activity;
    private int index;
    private int selectedIndex;
    private String[] names, values;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1754, 1755});
    }

    PeopleSelectDialogListener(PeopleDetailSetting activity, String[] array, int index, String[] values, int selectedIndex)
    {
        this.activity = activity;
        this.names = array;
        this.index = index;
        this.values = values;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
