/*
 * Receives broadcasts on behalf of the SettingsPanel kept in owner. Its onReceive is declared
 * native, so the handling of each broadcast is not in Java.
 */
package com.lanvolin.s6_edge_people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class AppReceiver extends BroadcastReceiver {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1554, 1555});
	}

	AppReceiver(SettingsPanel owner) {
		this.owner = owner;
	}

	@Override
	public native void onReceive(Context context, Intent intent);

}
