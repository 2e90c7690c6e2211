/*
 * Click handler bound to an AnimationListenerNine rather than to a panel directly.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class ViewClickListenerNine implements View.OnClickListener {
	
	/**
	 * The panel is reached through this owner, via AnimationListenerNine.getPanel.
	 */
	AnimationListenerNine owner;

	static {
		// the hotfix runtime supplies the native bodies below
		fixHelper.fixfunc(new int[]{2240, 2241});
	}
	
	ViewClickListenerNine(AnimationListenerNine animationListenerNine){
		
		owner = animationListenerNine;
	}

	@Override
	public native void onClick(View v);

}
