/*
 * Finishes one item's move animation in a DragSortGridView. When the animation ends, it clears the
 * animation from the item and queues a GridReorderRunnable that swaps fromPosition and toPosition.
 * The start and repeat callbacks do nothing.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class GridItemAnimationListener implements Animation.AnimationListener {
	DragSortGridView gridView;
	private View itemView;
	private int fromPosition;
	private int toPosition;

	static {
		fixHelper.fixfunc(new int[]{2860, 2861, 2862, 2863});
	}

	public GridItemAnimationListener(DragSortGridView gridView, View itemView, int fromPosition, int toPosition) {
		this.gridView = gridView;
		this.itemView = itemView;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		itemView.clearAnimation();
		// Posting runs the swap on a later pass of the view's message queue, after this callback
		// has returned.
		gridView.post(new GridReorderRunnable(gridView, fromPosition, toPosition, 0));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
	
}
