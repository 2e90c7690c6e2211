/*
 * Content observer that reloads its SettingsPanel's settings through SettingsPanel.loadSettings
 * each time the observed content changes.
 */
package com.lanvolin.s6_edge_people;

import android.database.ContentObserver;
import android.os.Handler;

import com.ali.fixHelper;

class SettingsObserver extends ContentObserver {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1544, 1545});
	}

	public SettingsObserver(SettingsPanel panel) {
		// The Handler is bound to the constructing thread's looper, so onChange arrives on that
		// thread, which must have a looper.
		super(new Handler());
		owner = panel;
	}
	@Override
	public void onChange(boolean selfChange) {
		SettingsPanel.loadSettings(owner);
	}


}
