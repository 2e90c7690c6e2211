/*
 * View click listener tied to one index and the AlertDialog that shows it, keeping both for its
 * native onClick so a tap in the dialog can be matched to that index.
 */
package com.lanvolin.s6_edge_people;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class PeopleDialogClickListener implements View.OnClickListener {

    PeopleDetailSetting activity;
    private int index;
    private AlertDialog dialog;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1584, 1585});
    }

    PeopleDialogClickListener(PeopleDetailSetting activity, int index, AlertDialog dialog)
    {
        this.activity = activity;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View paramView);
}
