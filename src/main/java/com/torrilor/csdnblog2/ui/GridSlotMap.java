package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

/**
 * Per-grid table of ints, sized when built and all zero at first, with accessors by index and by
 * slot, plus a toString override.
 */
class GridSlotMap {
	DragSortGridView gridView;
	private int[] slots;

	static {
		fixHelper.fixfunc(new int[]{2881, 2882, 2883, 2884, 2885});
	}

	public GridSlotMap(DragSortGridView gridView, int size) {
		this.gridView = gridView;
		this.slots = new int[size];
	}


	public native int getSlot(int index);

	public native void setSlot(int index, int value);


	public native int getItemAt(int slot);

	@Override
	public native String toString();
	
}
