/*
 * Calls EasyController.reloadApps for every broadcast it receives. EasyController registers it for
 * package add, change, install, replace and removal broadcasts.
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class PackageReceiver extends BroadcastReceiver
{

    EasyController app;

    static {
        fixHelper.fixfunc(new int[]{4413, 4414});
    }
    
    PackageReceiver(EasyController app) {
    	this.app = app;
    }
    
	@Override
	public void onReceive(Context context, Intent intent) {
		app.reloadApps();
	}

}
