package com.lanvolin.s6_edge_people;

import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Per-row view cache for the icon list. title, icon and arrow stay null until the caller assigns
 * them.
 */
class IconViewHolder {

	IconSettingActivity activity;
	TextView title;
	ImageView icon;
	ImageView arrow;

	static {
		// Registers the native implementations of this class's methods
		fixHelper.fixfunc(new int[]{1939, 1});
	}

	IconViewHolder(IconSettingActivity activity) {
		this.activity = activity;
	}
}
