/*
 * Content observer for a SettingsPanel whose onChange is native. The Handler ties its delivery to
 * the thread that constructs it.
 */
package com.lanvolin.s6_edge_people;

import android.database.ContentObserver;
import android.os.Handler;

import com.ali.fixHelper;

class WallpaperObserver extends ContentObserver {
	SettingsPanel owner;

	static {
		fixHelper.fixfunc(new int[]{1457, 1458});
	}

	public WallpaperObserver(SettingsPanel panel) {
		super(new Handler());
		owner = panel;
	}

	@Override
	public native void onChange(boolean selfChange);
}
