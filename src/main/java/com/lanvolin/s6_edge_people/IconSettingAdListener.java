/*
 * Overrides only onAdLeftApplication from AdListener, which is declared native, and keeps the
 * IconSettingActivity for it; every other ad callback keeps AdListener's behaviour.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class IconSettingAdListener extends AdListener {
			IconSettingActivity activity;
			
			IconSettingAdListener(IconSettingActivity activity) {
				this.activity = activity;
			}
			static { fixHelper.fixfunc(new int[]{2550,2551}); }
			@Override
			public native void onAdLeftApplication();
			}
