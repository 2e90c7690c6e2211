package com.lanvolin.s6_edge_people;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.lanvolin.s6_edge_people.lib.EasyController;

import java.util.HashSet;

/**
 * Loads the system wallpaper drawable and tracks, by key, which callers hold it. loadWallpaper
 * adds its key and keeps the drawable in a shared field; releaseWallpaper removes the key and
 * drops the field once no key remains. Both methods are synchronized on the class, so the key set
 * and the field change together.
 */
public class WallpaperHelper {
	private static WallpaperManager wallpaperManager;
	private static Drawable currentDrawable;
	private static HashSet pendingKeys;
	static {
		pendingKeys = new HashSet();
	}

	public static synchronized Drawable loadWallpaper(String key) {
		if (wallpaperManager == null) {
			wallpaperManager = WallpaperManager.getInstance(EasyController.getInstance());
		}
		currentDrawable = wallpaperManager.getDrawable();
		pendingKeys.add(key);
		return currentDrawable;
	}

	// returns true once no key holds the wallpaper any more
	public static synchronized boolean releaseWallpaper(String key) {
		if (pendingKeys.contains(key)) {
			pendingKeys.remove(key);
		}
		// Keys live in a HashSet, so loading twice with one key counts once, and a single release
		// of that key frees it.
		if (pendingKeys.size() < 1) {
			pendingKeys.clear();
			if (currentDrawable != null) {
				((BitmapDrawable) currentDrawable).getBitmap();
				currentDrawable = null;
			}
			return true;
		}
		return false;
	}
}
