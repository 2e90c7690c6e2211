package com.lanvolin.s6_edge_people.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Receiver tied to an OtherAppsActivity, with onReceive declared native.
 */
class OtherAppsReceiver extends BroadcastReceiver
{

    OtherAppsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4528, 4529});
    }
    
    OtherAppsReceiver(OtherAppsActivity ola) {
    	this.activity = ola;
    }
    
	@Override
	public native void onReceive(Context context, Intent intent);

}
