/*
 * Plain data holder for a city's name, day, month, year, summary and time zone. All fields start
 * as null or 0.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

public class WeatherCity
{
	public String name;
	public int day;
	public int month;
	public int year;
	public String summary;
	public String timeZone;
	
	static {
		fixHelper.fixfunc(new int[]{4642, 1});
	}
	
	public WeatherCity() {}
}
