/*
 * Converts density-independent pixels to pixels using the default display's density.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtil {
	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10 dp at density 2.75 is
		// 27.5, plus 0.5 gives 28 px.
		return (int) (dp * getDensity(context) + 0.5f);
	}

	public static float getDensity(Context context) {
		// If the display metrics can't be read, the scale is 1 (160 dpi).
		float density = 1;
		// Any failure while reading the metrics leaves the default of 1 in place.
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			WindowManager windowManager = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			windowManager.getDefaultDisplay().getMetrics(displayMetrics);
			density = displayMetrics.density;
		} catch (Exception e) {
		}
		return density;
	}
}
