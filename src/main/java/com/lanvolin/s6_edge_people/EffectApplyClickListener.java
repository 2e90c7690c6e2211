/*
 * Forwards every click, with its source view, to the onClick of the Effect_select_activity given
 * at construction.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EffectApplyClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	
	EffectApplyClickListener(Effect_select_activity activity) {
		this.activity = activity;
	}
	static { fixHelper.fixfunc(new int[]{2727,2728}); }
	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
