package com.lanvolin.s6_edge_people;

import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Row view cache. title and iconView start null, and panel holds the owning ResultPanel.
 */
class AppViewHolder {
	TextView title;
	ImageView iconView;
	ResultPanel panel;

	static {
		fixHelper.fixfunc(new int[]{48, 1});
	}
	
	AppViewHolder(ResultPanel panel) {
		super();
		this.panel = panel;
	}
}
