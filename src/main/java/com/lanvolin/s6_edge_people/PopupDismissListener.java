package com.lanvolin.s6_edge_people;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class PopupDismissListener implements PopupWindow.OnDismissListener {
	EdgeSearchPanel owner;

	static {
		fixHelper.fixfunc(new int[]{549, 550});
	}

	/**
	 * Holds the panel so the dismiss handler can reach it.
	 */
	PopupDismissListener(EdgeSearchPanel panel) {
		owner = panel;
	}

	@Override
	public void onDismiss() {
		owner.visible = false;
	}

}
