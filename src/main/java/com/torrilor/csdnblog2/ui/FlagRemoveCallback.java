/*
 * Callback that receives a DraggableFlagView on removal; FlagPanelView implements it.
 */
package com.torrilor.csdnblog2.ui;

public interface FlagRemoveCallback {
	public void onFlagRemoved(DraggableFlagView view);

}
