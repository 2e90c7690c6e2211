package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ClickListenerThree implements View.OnClickListener {
	
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{1651, 1652});
	}
	
	ClickListenerThree(FlagPanelView panelview)
	{
		panel = panelview;
	}

	/**
	 * Called on the main thread; v is the view this listener was set on.
	 */
	@Override
	public native void onClick(View v);

}
