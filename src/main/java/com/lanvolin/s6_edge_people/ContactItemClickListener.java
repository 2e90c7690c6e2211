package com.lanvolin.s6_edge_people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

/**
 * Item click handler for the contact list. It keeps only the activity, and the row comes from the
 * position argument on each click.
 */
public class ContactItemClickListener implements AdapterView.OnItemClickListener {
	ContactActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1060, 1061});
	}
	
	public ContactItemClickListener(ContactActivity contactActivity) {
		activity = contactActivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (AppUtils.recordCache[position] == null) {
			activity.pickContact(position);
		} else {
			activity.startActivity(new Intent(activity, PeopleDetailSetting.class).putExtra("slot", position));
		}
	}
}
