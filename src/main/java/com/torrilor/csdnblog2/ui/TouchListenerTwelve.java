/*
 * Touch handler for one FlagPanelView with a native onTouch.
 */
package com.torrilor.csdnblog2.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class TouchListenerTwelve implements View.OnTouchListener {

	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2552, 2553});
	}
	
	TouchListenerTwelve(FlagPanelView panelview)
	{
		panel = panelview;
	}
	
	/**
	 * Returning false lets the view's own touch handling run after this handler.
	 */
	@Override
	public native boolean onTouch(View v, MotionEvent event);
}
