/*
 * Callback that receives a DraggableFlagView on release; FlagPanelView and FlagDropHandler
 * implement it.
 */
package com.torrilor.csdnblog2.ui;

public interface FlagReleaseCallback {
	public void onFlagReleased(DraggableFlagView view);

}
