/*
 * Click handler for a row of three image buttons that holds the panel, a compass view and two
 * content containers so the native onClick can switch between them.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import compass.CompassView;

class BottomBarClickListener implements View.OnClickListener{
	
	private ImageButton homeButton;
	private ImageButton menuButton;
	private ImageButton searchButton;
	private CompassView navHolder;
	private LinearLayout contentLayout;
	private FrameLayout contentFrame;
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2311, 2312});
	}
	
	/**
	 * The three ImageButton parameters share a type, so passing home, menu and search in the wrong
	 * order still compiles and silently swaps their roles.
	 */
	BottomBarClickListener(FlagPanelView panelview, ImageButton home, ImageButton menu,
			ImageButton search, FrameLayout frame,
			LinearLayout linearLayout, CompassView compassView){
		
		panel = panelview;
		homeButton = home;
		menuButton = menu;
		searchButton = search;
		// Field assignment order differs from parameter order: the frame comes before the layout
		// in the call, and the compass comes last.
		navHolder=compassView;
		contentLayout=linearLayout;
		contentFrame = frame;
	}

	@Override
	public native void onClick(View v);
	
}
