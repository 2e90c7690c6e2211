/*
 * Click listener for the support screen whose onClick has no Java body; the Java side only stores
 * the references it is given.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

/**
 * Bound to Activity_support_activity, with one container and one button fixed at construction.
 */
class SupportPreviewClickListener implements View.OnClickListener {
	Activity_support_activity activity;
	/**
	 * Set once and never reassigned; being private, they can be read only by the native onClick.
	 */
	private RelativeLayout container;
	private Button button;
	
	SupportPreviewClickListener(
			Activity_support_activity activity, 
			RelativeLayout container,
			Button button) {
		this.activity = activity;
		this.container = container;
		this.button = button;
	}
	static { fixHelper.fixfunc(new int[]{653,654}); }
	@Override
	public native void onClick(View v);
}
