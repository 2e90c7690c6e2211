package com.torrilor.csdnblog2.ui;

import android.view.DragEvent;
import android.view.View;

import com.ali.fixHelper;

class GridDragListener implements View.OnDragListener {
	/**
	 * Returning false for ACTION_DRAG_STARTED stops this view from getting the rest of that drag.
	 */
	@Override
	public native boolean onDrag(View view, DragEvent event);
	
	DragSortGridView gridView;

	static {
		fixHelper.fixfunc(new int[]{2849, 2850});
	}

	GridDragListener(DragSortGridView gridView) {
		this.gridView = gridView;
	}

	
}
