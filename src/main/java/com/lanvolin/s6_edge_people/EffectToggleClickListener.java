/*
 * Keeps the activity plus a first and a second button for an onClick declared native. The fields
 * match EffectPairClickListener's, and neither class gives a Java body.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectToggleClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private Button firstButton;
	private Button secondButton;
	
	EffectToggleClickListener (Effect_select_activity activity, 
			Button firstButton, Button secondButton) {
		this.activity = activity;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	static { fixHelper.fixfunc(new int[]{2763,2764}); }
	@Override
	public native void onClick(View v);
}
