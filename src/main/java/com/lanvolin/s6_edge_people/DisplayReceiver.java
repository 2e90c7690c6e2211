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
	 * The constructor is private, so only code inside this class can create an instance.
	 */
	DisplayReceiver(SettingsPanel i) {
		owner = i;
	}
	@Override
	public native void onReceive(Context context, Intent intent);
}
