/*
 * Flag-removal callback that records the panel and a starting x and y; the private coordinates are
 * read from outside only through the static getters.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

class DraggableFlagHolder implements FlagRemoveCallback {
	
	private int startX;
	private int startY;
	/**
	 * Not set by the constructor, so it stays 0 until other code assigns it.
	 */
	int index;
	FlagPanelView host;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{3060, 3061});
	}

	/**
	 * Static readers for the host and the private start position, available to classes holding
	 * only this object.
	 */
	static FlagPanelView getHost(DraggableFlagHolder holder) {
		return holder.host;
	}

	static int getStartX(DraggableFlagHolder holder) {
		return holder.startX;
	}

	static int getStartY(DraggableFlagHolder holder) {
		return holder.startY;
	}
	
	public DraggableFlagHolder(FlagPanelView panel, int x, int y) {
		host=panel;
		startX=x;
		startY=y;
	}
	
	
	@Override
	public native void onFlagRemoved(DraggableFlagView view);

}
