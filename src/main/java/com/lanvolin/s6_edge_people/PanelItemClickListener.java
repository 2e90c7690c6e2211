/*
 * Handles taps on EdgePanelsActivity's list: an entry with a component name is launched as an app,
 * and one without opens OtherAppsActivity, passing the tapped position's item.
 */
package com.lanvolin.s6_edge_people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.lib.AppEntry;
import com.lanvolin.s6_edge_people.lib.OtherAppsActivity;

public class PanelItemClickListener implements AdapterView.OnItemClickListener {
    static {
        fixHelper.fixfunc(new int[]{1546, 1547});
    }
    EdgePanelsActivity activity;

    public PanelItemClickListener(EdgePanelsActivity activity) {
        this.activity = activity;
    }

    /**
     * position and id come from the AdapterView.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items must be AppEntry objects; any other type throws ClassCastException.
        AppEntry entry = (AppEntry) parent.getItemAtPosition(position);
        if (entry.getComponentName() == null) {
            // The "position" extra carries activity.adapter.getItemAt(position), not the raw
            // position.
            activity.startActivity(new Intent(activity, OtherAppsActivity.class).putExtra("position", activity.adapter.getItemAt(position)));
        } else {
            // ACTION_MAIN with CATEGORY_LAUNCHER starts the app as a launcher would;
            // FLAG_ACTIVITY_NEW_TASK gives it its own task.
            activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(entry.getComponentName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
