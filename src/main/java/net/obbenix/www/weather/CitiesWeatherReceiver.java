/*
 * Broadcast receiver bound to a CitiesWeatherActivity, whose native onReceive handles each
 * delivered intent. It can only be built through the two-argument constructor, since the
 * one-argument constructor is private.
 */
package net.obbenix.www.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class CitiesWeatherReceiver extends BroadcastReceiver
{
	CitiesWeatherActivity activity;
	
	static {
		fixHelper.fixfunc(new int[]{4657, 4658, 4659});
	}
	
	private CitiesWeatherReceiver(CitiesWeatherActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * The second argument is never read, so null works. Construction delegates to the private
	 * constructor.
	 */
	CitiesWeatherReceiver(CitiesWeatherActivity activity, CitiesWeatherReceiver ignored) {
		this(activity);
	}
	
	@Override
	public native void onReceive(Context context, Intent intent);
}
