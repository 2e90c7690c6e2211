/*
 * Pairs a grid cell's View with its int position inside a DragGridLayout. The view field starts
 * null and the position starts at 0 until set.
 */
package net.obbenix.www.weather;

import android.view.View;

import com.ali.fixHelper;

class DragGridItem
{
	DragGridLayout gridLayout;
	public int position;
	public View view;
	
	static {
		fixHelper.fixfunc(new int[]{4589, 4590});
	}
	
	private DragGridItem(DragGridLayout gridLayout) {
		this.gridLayout = gridLayout;
	}
	
	/**
	 * The second argument is unused. This is the only constructor reachable from outside the
	 * class.
	 */
	DragGridItem(DragGridLayout gridLayout, DragGridItem ignored) {
		this(gridLayout);
	}
}
