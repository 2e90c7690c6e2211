/*
 * Click listener holding an Activity_support_activity and two buttons given at construction.
 * onClick is declared native, so how a click uses the pair is handled outside Java.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class PairButtonClickListener implements Button.OnClickListener {
	Activity_support_activity owner;
	private Button firstButton;
	private Button secondButton;

	static {
		fixHelper.fixfunc(new int[]{641, 642});
	}

	PairButtonClickListener(Activity_support_activity activity, Button firstButton, Button secondButton) {
		owner = activity;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	@Override
	public native void onClick(View v);

}
