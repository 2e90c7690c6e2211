/*
 * Click listener for Activity_rockect_clean that holds a view given at construction; onClick is
 * native, and its parameter shadows that field.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class RocketCleanClickListener
implements View.OnClickListener {
	private View view;
	Activity_rockect_clean activity;

	static {
		fixHelper.fixfunc(new int[]{637, 638});
	}
	
	RocketCleanClickListener(final Activity_rockect_clean rocketCleanActivity, final View view) {
		activity = rocketCleanActivity;
		this.view = view;
	}

	@Override
	native public void onClick(View view);
}
