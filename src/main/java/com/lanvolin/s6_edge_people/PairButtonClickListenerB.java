/*
 * Click listener that keeps an Activity_support_activity plus a first and a second button from its
 * constructor. Its onClick is native, so the handling of the two buttons lies outside Java.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class PairButtonClickListenerB implements Button.OnClickListener {
	Activity_support_activity owner;
	private Button firstButton;
	private Button secondButton;

	static {
		fixHelper.fixfunc(new int[]{647, 648});
	}

	PairButtonClickListenerB(Activity_support_activity activity, Button firstButton, Button secondButton) {
		owner = activity;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	@Override
	public native void onClick(View v);


}
