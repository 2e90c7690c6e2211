/*
 * Keeps the Effect_select_activity and two specific buttons for an onClick declared native, so the
 * click handling has no Java body in this class.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectPairClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private Button firstButton;
	private Button secondButton;
	
	EffectPairClickListener (Effect_select_activity activity, 
			Button firstButton, Button secondButton) {
		this.activity = activity;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	static { fixHelper.fixfunc(new int[]{2747,2748}); }
	@Override
	public native void onClick(View v);
}
