/*
 * Handles the edge menu choice: item 2 requests a capture, and any other item opens a
 * single-choice dialog of options read from resources. That dialog preselects the stored value,
 * saves a new pick through EdgeListDialogClickListener, and on dismissal refreshes the panel flags
 * and the blur.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.content.DialogInterface;

import android.app.AlertDialog;
import android.content.res.Resources;
import com.smart.edge_launcher_s7.R;
import java.util.Arrays;
import com.ali.fixHelper;

class EdgeMenuDialogClickListener implements DialogInterface.OnClickListener {
    EdgeMenuClickListener menu;

    static {
        fixHelper.fixfunc(new int[]{685, 686});
    }

    EdgeMenuDialogClickListener(EdgeMenuClickListener menu) {
        super();
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EdgeActivity activity = menu.activity;
        // Item 2 returns here, before any option arrays or preferences are read.
        if (which == 2) {
            activity.requestCapture();
            return;
        }
        Resources res = activity.getResources();
        // Item 0 selects the blur arrays, and every other index that gets this far, such as 1,
        // selects the badge size arrays.
        String[] titles = res.getStringArray(which == 0 ? R.array.edge_blur_titles : R.array.edge_badge_size_titles);
        String[] values = res.getStringArray(which == 0 ? R.array.edge_blur_values : R.array.edge_badge_size_values);
        // An unset preference defaults to values[0], so the first option shows as checked. A
        // stored value that is no longer in values gives indexOf -1, and then no item is checked.
        String current = activity.getSharedPreferences("edge", Context.MODE_PRIVATE).getString(res.getStringArray(R.array.edge_menu_keys)[which], values[0]);
        new AlertDialog.Builder(activity).setTitle(res.getStringArray(R.array.edge_menu_items)[which])
                .setSingleChoiceItems(titles, Arrays.asList(values).indexOf(current), new EdgeListDialogClickListener(activity, titles, values, which))
                .setOnDismissListener(new EdgeDialogDismissListener(activity))
                .setOnKeyListener(new EdgeDialogKeyListener(activity)).show();
    }
}
