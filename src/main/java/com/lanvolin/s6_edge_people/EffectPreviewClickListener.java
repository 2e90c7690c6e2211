/*
 * Captures the activity and one extra view at construction for an onClick declared native, which
 * has no Java body.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class EffectPreviewClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private View view;
	
	EffectPreviewClickListener (Effect_select_activity activity, View view) {
		this.activity = activity;
		this.view = view;
	}
	static { fixHelper.fixfunc(new int[]{2691,2692}); }
	@Override
	public native void onClick(View v);
}
