/*
 * Click listener keeping an Activity_support_activity, a RelativeLayout and a Button from its
 * constructor. Its onClick is declared native, so the effect of a click on these is not written in
 * Java.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class LayoutButtonClickListenerB implements View.OnClickListener {
	Activity_support_activity owner;
	private RelativeLayout layout;
	private Button button;

	static {
		fixHelper.fixfunc(new int[]{645, 646});
	}

	LayoutButtonClickListenerB(Activity_support_activity activity, RelativeLayout layout, Button button) {
		owner = activity;
		this.layout = layout;
		this.button = button;
	}

	@Override
	public native void onClick(View v);

}
