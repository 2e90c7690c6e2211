/*
 * Holds one DraggableFlagView with two double offsets and a double scale, and overrides toString.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

class FlagDragState {
	DraggableFlagView flagView;
	double offsetX;
	double offsetY;
	double scale;

	static {
		fixHelper.fixfunc(new int[]{2725, 2726});
	}

	FlagDragState(DraggableFlagView flagView) {
		this.flagView = flagView;
	}
	
	@Override
	public native String toString();
	
}
