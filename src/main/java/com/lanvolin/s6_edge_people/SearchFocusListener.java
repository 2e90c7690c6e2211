/*
 * Focus-change listener that holds an EdgeSearchPanel. Its onFocusChange is native, so focus
 * handling runs outside Java.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class SearchFocusListener implements View.OnFocusChangeListener {
	EdgeSearchPanel owner;

	static {
		fixHelper.fixfunc(new int[]{538, 539});
	}

	SearchFocusListener(EdgeSearchPanel panel) {
		owner = panel;
	}

	@Override
	public native void onFocusChange(View view, boolean hasFocus) ;

}
