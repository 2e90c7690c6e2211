/*
 * Holds a title, a selection flag and a raw ArrayList. The list stays null until it is assigned.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

import java.util.ArrayList;

public class WeatherGroup
{
	public String title;
	public ArrayList list;
	public boolean selected;
	
	static {
		fixHelper.fixfunc(new int[]{4640, 1});
	}
	
	public WeatherGroup() {}
}
