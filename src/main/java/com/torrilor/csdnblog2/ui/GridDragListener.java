/*
 * Handles drag events on a DragSortGridView. On a drop, it walks the visible items and starts an
 * animated reorder from movPos to each item whose bounds contain the drop point. When the drag
 * ends, it clears viewBeingDragged. It returns true for every event, so the view keeps receiving
 * the rest of the drag.
 */
package com.torrilor.csdnblog2.ui;

import android.graphics.Rect;
import android.view.DragEvent;
import android.view.View;

import com.ali.fixHelper;

class GridDragListener implements View.OnDragListener {
	@Override
	public boolean onDrag(View view, DragEvent event) {
		if (event.getAction() == DragEvent.ACTION_DROP) {
			Rect bounds = new Rect();
			for (int i = gridView.getFirstVisiblePosition(); i <= gridView.getLastVisiblePosition(); i++) {
				gridView.getViewBounds(gridView.getItemView(i), bounds);
				// The item at movPos is skipped, so a drop onto the dragged item itself starts no
				// reorder.
				if (i != gridView.movPos && bounds.contains((int) event.getX(), (int) event.getY())) gridView.animateReorder(gridView.movPos, i);
			}
		} else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) gridView.viewBeingDragged = false;
		return true;
	}
	
	DragSortGridView gridView;

	static {
		fixHelper.fixfunc(new int[]{2849, 2850});
	}

	GridDragListener(DragSortGridView gridView) {
		this.gridView = gridView;
	}

	
}
