/*
 * Plain data holder for one weather reading. Descriptive values such as the summary, icon, sunrise
 * and update time are Strings, and every measurement is an int. No value is computed here.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

public class WeatherInfo
{
	public String summary;
	public String description;
	public String icon;
	/**
	 * The measurement fields are ints, so they cannot hold fractional values.
	 */
	public int temperature;
	public int minTemp;
	public int maxTemp;
	public boolean isDay;
	public String sunrise;
	public String sunset;
	public String updateTime;
	public int dewPoint;
	public int humidity;
	public int pressure;
	public int windDirection;
	public int windSpeed;
	public int feelsLike;
	public int visibility;
	public int cloudiness;
	
	static {
		fixHelper.fixfunc(new int[]{4638, 1});
	}
	
	public WeatherInfo() {}
}
