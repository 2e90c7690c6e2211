/*
 * Holds the Effect_select_activity and a Button array for an onClick declared native, so this Java
 * class gives no body for the click handling.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectButtonArrayClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private Button[] buttons;
	
	EffectButtonArrayClickListener (Effect_select_activity activity, 
			Button[] buttons) {
		this.activity = activity;
		this.buttons = buttons;
	}
	static { fixHelper.fixfunc(new int[]{2781,2782}); }
	@Override
	public native void onClick(View source);
}
