/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package net.obbenix.www.weather;

public class WeatherPlaceholder
{
	public WeatherPlaceholder() {}
}
