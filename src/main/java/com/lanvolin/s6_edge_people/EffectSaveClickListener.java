/*
 * Stores the activity and its button array for an onClick declared native, so no Java body defines
 * the click handling here.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectSaveClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private Button[] buttons;
	
	EffectSaveClickListener (Effect_select_activity activity, Button[] buttons) {
		this.activity = activity;
		this.buttons = buttons;
	}
	static { fixHelper.fixfunc(new int[]{2844,2845}); }
	@Override
	public native void onClick(View source);
}
