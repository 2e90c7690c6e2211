/*
 * Relays each click unchanged to the owning Effect_select_activity's onClick, and keeps no state
 * besides that activity.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EffectBackClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	
	EffectBackClickListener(Effect_select_activity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2705,2706}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
