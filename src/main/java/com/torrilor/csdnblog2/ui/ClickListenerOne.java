package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ClickListenerOne implements View.OnClickListener {
	
	/**
	 * Held strongly, so the panel stays reachable while this listener is attached to a view.
	 */
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{1830, 1831});
	}
	
	ClickListenerOne(FlagPanelView panelview)
	{
		panel = panelview;
	}

	@Override
	public native void onClick(View v);

}
