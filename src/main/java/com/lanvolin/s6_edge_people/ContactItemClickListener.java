package com.lanvolin.s6_edge_people;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click handler for the contact list. It keeps only the activity, and the row comes from the
 * posc argument on each click.
 */
public class ContactItemClickListener implements AdapterView.OnItemClickListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1060, 1061});
	}
	
	public ContactItemClickListener(ContactActivity contactActivity) {
		activity = contactActivity;
		
		return;
	}

	@Override
	public native void onItemClick(AdapterView parent, View viewv, int posc, long idc);
}
