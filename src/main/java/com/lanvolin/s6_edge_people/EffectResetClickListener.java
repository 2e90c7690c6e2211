/*
 * Restores the default effect: it resets the activity's static state, removes the saved "effect"
 * key from the "edge" preferences, and shows the default as the current selection.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class EffectResetClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private Button[] buttons;
	
	EffectResetClickListener (Effect_select_activity activity, Button[] buttons) {
		this.activity = activity;
		this.buttons = buttons;
	}
	static { fixHelper.fixfunc(new int[]{2818,2819}); }
	@Override
	public void onClick(View v) {
		// This must run before selectedEffect is read two lines below, because selectedIndex is
		// copied from whatever value it leaves.
		Effect_select_activity.initStatics();
		activity.getSharedPreferences("edge", Context.MODE_PRIVATE).edit().remove("effect").commit();
		activity.selectedIndex = Effect_select_activity.selectedEffect;
		activity.showSelection();
	}
}
