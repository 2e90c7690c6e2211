/*
 * Starts a drag on a long press. It records the pressed position as movPos and sets
 * viewBeingDragged, then starts a system drag with a shadow of the item.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class GridLongClickListener implements AdapterView.OnItemLongClickListener {
	DragSortGridView gridView;

	static {
		fixHelper.fixfunc(new int[]{2772, 2773});
	}

	GridLongClickListener(DragSortGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		// Must be set before startDrag, because GridDragListener reads movPos when the drop
		// arrives.
		gridView.movPos = position;
		gridView.viewBeingDragged = true;
		view.startDrag(null, new View.DragShadowBuilder(view), null, 0);
		return true;
	}

	
}
