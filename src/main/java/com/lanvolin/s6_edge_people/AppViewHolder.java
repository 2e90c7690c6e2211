package com.lanvolin.s6_edge_people;

import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Row view cache. title and iconView start null, and data holds the owning ResultPanel.
 */
class AppViewHolder {
	TextView title;
	ImageView iconView;
	ResultPanel data;

	static {
		fixHelper.fixfunc(new int[]{48, 1});
	}
	
	AppViewHolder(ResultPanel resultPanel2) {
		super();
		data = resultPanel2;
	}
}
