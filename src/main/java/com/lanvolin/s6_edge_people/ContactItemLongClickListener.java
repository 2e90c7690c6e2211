package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * If onItemLongClick returns true it consumes the press, so no ordinary item click follows it.
 */
public class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{915, 916});
	}
	
	public ContactItemLongClickListener(ContactActivity contactActivity) {
		activity = contactActivity;
	
		return;
	}

	@Override
	public native boolean onItemLongClick(AdapterView parent, View viewaa, int posaa, long idaa);
}
