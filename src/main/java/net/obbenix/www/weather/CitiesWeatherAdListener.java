/*
 * Ad listener that keeps a CitiesWeatherActivity reference for its native onAdLeftApplication
 * callback, which the ads SDK invokes when an ad leaves the app.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class CitiesWeatherAdListener extends AdListener
{
	CitiesWeatherActivity activity;
	
	static {
		fixHelper.fixfunc(new int[]{4649, 4650});
	}
	
	CitiesWeatherAdListener(CitiesWeatherActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onAdLeftApplication();
}
