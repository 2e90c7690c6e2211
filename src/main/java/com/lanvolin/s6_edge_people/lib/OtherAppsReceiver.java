/*
 * Refreshes the activity's three lists from EasyController's selectedApps and lastApps, then tells
 * the adapter to redraw. In filtered, assigned apps come first, and each group follows its map's
 * natural string order of label:package keys. It reads nothing from the intent, which is why the
 * activity can also call it directly with null.
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Receiver tied to an OtherAppsActivity.
 */
class OtherAppsReceiver extends BroadcastReceiver
{

    OtherAppsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4528, 4529});
    }
    
    OtherAppsReceiver(OtherAppsActivity activity) {
    	this.activity = activity;
    }
    
	@Override
	public void onReceive(Context context, Intent intent) {
		EasyController app = (EasyController) activity.getApplication();
		activity.favorites.clear();
		activity.favorites.addAll(app.selectedApps.values());
		activity.items.clear();
		activity.items.addAll(app.lastApps.values());
		activity.filtered.clear();
		activity.filtered.addAll(activity.favorites);
		activity.filtered.addAll(activity.items);
		activity.adapter.notifyDataSetChanged();
	}

}
