/*
 * Click listener bound to one AppListAdapter, which is passed in at construction; onClick is a
 * native method.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class AppAdapterClickListener
implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{66, 67});
	}

	AppAdapterClickListener(final AppListAdapter adapter) {
		super();
		
		this.adapter = adapter;
	}

	AppListAdapter adapter;

	@Override
	public native void onClick(View v);
}
