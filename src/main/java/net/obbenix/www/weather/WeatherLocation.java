/*
 * Data holder for a city name, its time zone and two flags, favorite and default, which both start
 * false.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

public class WeatherLocation
{
	public String cityName;
	public String timeZone;
	public boolean isFavorite;
	public boolean isDefault;
	
	static {
		fixHelper.fixfunc(new int[]{4639, 1});
	}
	
	public WeatherLocation() {}
}
