/*
 * Click listener that flips the view given at construction between VISIBLE and GONE on each click,
 * whichever view was actually clicked.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class ToggleClickListener implements View.OnClickListener {
	Activity_support_activity owner;
	private View view;

	static {
		fixHelper.fixfunc(new int[]{655, 656});
	}

	ToggleClickListener(Activity_support_activity activity, View view) {
		owner = activity;
		this.view = view;
	}
	@Override
	public void onClick(View view) {
		// INVISIBLE counts as not visible here, so a click turns it VISIBLE.
		this.view.setVisibility(this.view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

}
