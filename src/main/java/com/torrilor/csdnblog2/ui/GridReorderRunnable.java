/*
 * Queued swap of two grid positions: run calls swapItems with the source and destination captured
 * when it was built. GridItemAnimationListener posts one once an item's move animation ends.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

class GridReorderRunnable implements Runnable {
	private int source;
	DragSortGridView gridView;
	private int dest;
	private int extra;

	static {
		fixHelper.fixfunc(new int[]{2820, 2821});
	}

	public GridReorderRunnable(DragSortGridView gridView, int source, int dest, int extra) {
		this.gridView = gridView;
		this.source = source;
		this.dest = dest;
		this.extra = extra;
	}

	@Override
	public void run() {
		gridView.swapItems(source, dest);
	}
}
