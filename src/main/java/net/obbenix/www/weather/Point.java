/*
 * Mutable pair of int width and height, both 0 after construction.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

public class Point
{
	public int width;
	public int height;
	
	static {
		fixHelper.fixfunc(new int[]{4684, 1});
	}
	
	public Point() {}
}
