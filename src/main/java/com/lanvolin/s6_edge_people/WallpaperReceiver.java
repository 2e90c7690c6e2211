/*
 * Broadcast receiver that keeps the SettingsPanel it was made for. onReceive is declared native,
 * so its handling of each broadcast is not in Java.
 */
package com.lanvolin.s6_edge_people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class WallpaperReceiver extends BroadcastReceiver {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1474, 1475});
	}

	WallpaperReceiver(SettingsPanel panel) {
		owner = panel;
	}

	@Override
	public native void onReceive(Context context, Intent intent);

}
