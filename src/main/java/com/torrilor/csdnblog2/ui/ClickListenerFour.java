package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ClickListenerFour implements View.OnClickListener {

	/**
	 * Package-private so other classes in this package can read the panel directly.
	 */
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{1580, 1581});
	}
	
	ClickListenerFour(FlagPanelView panelview)
	{
		panel = panelview;
	}
	
	@Override
	public native void onClick(View v);
}
