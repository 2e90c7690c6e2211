/*
 * Receives ad lifecycle callbacks on behalf of one FlagPanelView, overriding only the loaded and
 * left-application events so every other AdListener callback keeps its inherited empty behavior.
 */
package com.torrilor.csdnblog2.ui;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
	
	FlagPanelView panel;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2304, 2305, 2306});
	}
	
	AdEventListener(FlagPanelView panelview)
	{
		panel = panelview;
	}
	
	@Override
	public native void onAdLeftApplication();

	@Override
	public native void onAdLoaded();
}
