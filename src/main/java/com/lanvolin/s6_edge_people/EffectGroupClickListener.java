/*
 * Turns a click on one button of a group into a selection index on the activity, then asks the
 * activity to redraw that selection.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.Button;

import java.util.Arrays;

import com.ali.fixHelper;

class EffectGroupClickListener implements View.OnClickListener {
	Effect_select_activity activity;
	private Button[] buttons;

	EffectGroupClickListener(Effect_select_activity activity, Button[] buttons) {
		this.activity = activity;
		this.buttons = buttons;
	}

	static { fixHelper.fixfunc(new int[]{2689,2690}); }
	@Override
	public void onClick(View v) {
		// indexOf compares with equals, so clicking the third button sets 2, and a view not in
		// buttons sets -1.
		activity.selectedIndex = Arrays.asList(buttons).indexOf(v);
		activity.showSelection();
	}
}
