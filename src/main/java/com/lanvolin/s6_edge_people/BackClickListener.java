/*
 * Click listener that ends the given Activity_support_activity by calling finish, whichever view
 * was clicked.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class BackClickListener implements View.OnClickListener {
	Activity_support_activity owner;

	static {
		fixHelper.fixfunc(new int[]{643, 644});
	}

	/**
	 * Holds only the activity.
	 */
	BackClickListener(Activity_support_activity activity) {
		owner = activity;
	}
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
