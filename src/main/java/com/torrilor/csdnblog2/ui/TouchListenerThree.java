/*
 * Touch handler for one FlagPanelView with a native onTouch.
 */
package com.torrilor.csdnblog2.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class TouchListenerThree implements View.OnTouchListener {
	
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{1782, 1783});
	}
	
	TouchListenerThree(FlagPanelView panelview)
	{
		panel = panelview;
	}

	/**
	 * Returning true consumes the event, so the view receives the rest of this gesture.
	 */
	@Override
	public native boolean onTouch(View v, MotionEvent event);
}
