package com.lanvolin.s6_edge_people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class DisplayReceiver extends BroadcastReceiver {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1536, 1537, 1538});
	}

	/**
	 * SettingsPanel creates it and registers it for the device state broadcasts.
	 */
	DisplayReceiver(SettingsPanel panel) {
		owner = panel;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		SettingsPanel.loadSettings(owner);
	}
}
