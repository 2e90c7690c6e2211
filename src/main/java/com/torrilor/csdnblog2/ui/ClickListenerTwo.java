package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ClickListenerTwo implements View.OnClickListener {
	
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{1665, 1666});
	}
	
	/**
	 * Any panel, including null, is stored as given; the listener keeps no other state.
	 */
	ClickListenerTwo(FlagPanelView panelview)
	{
		panel = panelview;
	}

	@Override
	public native void onClick(View v);
}
