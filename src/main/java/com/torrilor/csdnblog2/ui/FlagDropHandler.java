/*
 * Release callback bound to one slot of a FlagPanelView. When its badge is released, it asks the
 * panel's activity to show contact actions for that panel and slot. loadFlags builds one handler
 * per badge, using the badge's index in flagList as the slot.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;

class FlagDropHandler implements FlagReleaseCallback {
	FlagPanelView panel;
	public DraggableFlagView flag;
	private int slot;

	static {
		fixHelper.fixfunc(new int[]{2809, 2810, 2811, 2812, 2813});
	}

	private FlagDropHandler(FlagPanelView panel, int slot) {
		this.panel = panel;
		this.slot = slot;
	}

	private FlagDropHandler(FlagPanelView panel, int slot, DraggableFlagView flag) {
		this.panel = panel;
		this.slot = slot;
		this.flag = flag;
	}

	/**
	 * The trailing FlagDropHandler argument is ignored; this constructor only forwards to the
	 * private one.
	 */
	FlagDropHandler(FlagPanelView panel, int slot, DraggableFlagView flag, FlagDropHandler ignored) {
		this(panel, slot, flag);
	}

	FlagDropHandler(FlagPanelView panel, int slot, FlagDropHandler ignored) {
		this(panel, slot);
	}

	@Override
	public void onFlagReleased(DraggableFlagView view) {
		panel.activity.showContactActions(panel, slot);
	}
	
}
