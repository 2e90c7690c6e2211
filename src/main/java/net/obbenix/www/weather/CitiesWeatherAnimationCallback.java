/*
 * Animation listener that holds a CitiesWeatherActivity reference. All three AnimationListener
 * callbacks are native, so the start, repeat and end handling is not written in Java. The static
 * block passes an int array to fixHelper.fixfunc once, on class initialization.
 */
package net.obbenix.www.weather;

import android.view.animation.Animation;

import com.ali.fixHelper;

class CitiesWeatherAnimationCallback implements Animation.AnimationListener
{
	CitiesWeatherActivity activity;
	
	static {
		fixHelper.fixfunc(new int[]{4653, 4654, 4655, 4656});
	}
	
	CitiesWeatherAnimationCallback(CitiesWeatherActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onAnimationEnd(Animation animation);
	
	@Override
	public native void onAnimationRepeat(Animation animation);
	
	@Override
	public native void onAnimationStart(Animation animation);
}
