/*
 * Second animation listener bound to a CitiesWeatherActivity, with the same shape as
 * CitiesWeatherAnimationCallback. Its start, repeat and end callbacks are declared native, and
 * fixHelper.fixfunc runs once when the class initializes.
 */
package net.obbenix.www.weather;

import android.view.animation.Animation;

import com.ali.fixHelper;

class CitiesWeatherAnimationListener implements Animation.AnimationListener
{
	CitiesWeatherActivity activity;
	
	static {
		fixHelper.fixfunc(new int[]{4677, 4678, 4679, 4680});
	}
	
	CitiesWeatherAnimationListener(CitiesWeatherActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onAnimationEnd(Animation animation);
	
	@Override
	public native void onAnimationRepeat(Animation animation);
	
	@Override
	public native void onAnimationStart(Animation animation);
}
