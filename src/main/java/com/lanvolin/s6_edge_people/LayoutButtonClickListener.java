/*
 * Click listener that holds an Activity_support_activity together with one RelativeLayout and one
 * Button given at construction. onClick is declared native, so what a click does with them is not
 * in Java.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class LayoutButtonClickListener implements View.OnClickListener {
	Activity_support_activity owner;
	private RelativeLayout layout;
	private Button button;

	static {
		fixHelper.fixfunc(new int[]{649, 650});
	}

	LayoutButtonClickListener(Activity_support_activity activity, RelativeLayout layout, Button button) {
		owner = activity;
		this.layout = layout;
		this.button = button;
	}

	@Override
	public native void onClick(View view);

}
