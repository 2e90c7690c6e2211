/*
 * Click listener that opens the edge menu as an AlertDialog list of edge_menu_items. The choice
 * goes to an EdgeMenuDialogClickListener, which reaches the activity through this listener's
 * field.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import android.app.AlertDialog;
import com.smart.edge_launcher_s7.R;
import com.ali.fixHelper;

class EdgeMenuClickListener implements View.OnClickListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{709, 710});
    }

    EdgeMenuClickListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setTitle(R.string.edge_menu)
                .setItems(R.array.edge_menu_items, new EdgeMenuDialogClickListener(this)).show();
    }
}
