/*
 * Broadcast receiver holding the SettingsPanel in owner. Its onReceive is declared native, so the
 * response to each broadcast is not in Java.
 */
package com.lanvolin.s6_edge_people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class PowerReceiver extends BroadcastReceiver {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1503, 1504});
	}

	PowerReceiver(SettingsPanel panel) {
		owner = panel;
	}
	@Override
	public native void onReceive(Context context, Intent intent) ;

}
