/*
 * Passes each click straight through to the Effect_select_activity's onClick, together with the
 * clicked view.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EffectSelectClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	
	EffectSelectClickListener(Effect_select_activity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2646,2647}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
