/*
 * Dialog click handler for PeopleDetailSetting, built with two string arrays and the index checked
 * when the dialog opened. Android passes which as the tapped list index, or as a negative BUTTON_
 * constant for dialog buttons.
 */
package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PeopleChoiceDialogListener implements DialogInterface.OnClickListener {

    PeopleDetailSetting activity;
    private int checkedIndex;
    private String[] names;
    private String[] values;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1653, 1654});
    }

    PeopleChoiceDialogListener(PeopleDetailSetting activity, String[] names, String[] values, int checkedIndex)
    {
        this.activity = activity;
        this.names = names;
        this.values = values;
        this.checkedIndex = checkedIndex;
    }

    @Override
    public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
