/*
 * Single-choice listener that stores the picked option in the private "edge" preferences under the
 * key for this menu entry and then closes the dialog. EdgeMenuDialogClickListener builds it with
 * parallel title and value arrays.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.content.DialogInterface;

import com.smart.edge_launcher_s7.R;
import com.ali.fixHelper;

class EdgeListDialogClickListener implements DialogInterface.OnClickListener {
    EdgeActivity activity;
    private int index;
    private String[] titles;
    private String[] values;

    static {
        fixHelper.fixfunc(new int[]{673, 674});
    }

    EdgeListDialogClickListener(EdgeActivity activity, String[] titles, String[] values, int index) {
        super();
        this.titles = titles;
        this.values = values;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // index picks the key from edge_menu_keys, the same lookup that chose the preselected
        // item. which indexes values, so tapping the third title stores values[2].
        String key = activity.getResources().getStringArray(R.array.edge_menu_keys)[index];
        // commit writes the change before returning, so the preference is updated before the
        // dialog is dismissed.
        activity.getSharedPreferences("edge", Context.MODE_PRIVATE).edit().putString(key, values[which]).commit();
        dialog.dismiss();
    }
}
