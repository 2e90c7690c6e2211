/*
 * Click handler bound to an AnimationListenerEight rather than to a panel directly.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ViewClickListenerEight implements View.OnClickListener {
	
	/**
	 * The panel is reached through this owner, via AnimationListenerEight.getPanel.
	 */
	AnimationListenerEight owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2264, 2265});
	}

	ViewClickListenerEight(AnimationListenerEight animationListenerEight){
		
		owner = animationListenerEight;
	}

	@Override
	public native void onClick(View v);

}
