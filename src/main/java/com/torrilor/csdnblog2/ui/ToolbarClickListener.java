/*
 * Toolbar click handler that keeps the panel, three image buttons, an animated overlay, a compass
 * view and two content containers, so the native onClick can switch views.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import compass.CompassView;
import overlay.AnimatedOverlay;

class ToolbarClickListener implements View.OnClickListener {
	
	private ImageButton homeButton;
	private ImageButton menuButton;
	private ImageButton searchButton;
	private AnimatedOverlay pagerHolder;
	private CompassView navHolder;
	private FrameLayout contentFrame;
	private LinearLayout contentLayout;
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2313, 2314});
	}
	
	/**
	 * Same layout as the bottom-bar listeners, with the overlay added between search and frame;
	 * the three ImageButton parameters can be swapped without any compile error.
	 */
	ToolbarClickListener(FlagPanelView panelview, ImageButton home, ImageButton menu,
			ImageButton search, AnimatedOverlay overlay, FrameLayout frame,
			LinearLayout linearLayout, CompassView compassView) {
		
		panel = panelview;
		homeButton = home;
		menuButton = menu;
		searchButton = search;
		// Overlay is held only here and not by the bottom-bar listeners.
		pagerHolder = overlay;
		navHolder=compassView;
		contentFrame = frame;
		contentLayout=linearLayout;
		
	}

	@Override
	public native void onClick(View v);
	
}
