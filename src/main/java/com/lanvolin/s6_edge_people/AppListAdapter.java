/*
 * Adapter for the ResultPanel's app list. apps is the source list and filteredApps is what the
 * list shows; filter rebuilds filteredApps from apps and notifies the list. Because filteredApps
 * starts empty, getCount is 0 and nothing is shown until filter has run at least once.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	List apps;
	List filteredApps;
	List allApps;
	ResultPanel panel;

	static {
		fixHelper.fixfunc(new int[]{91, 92, 93, 94, 95, 96});
	}
	
	public AppListAdapter(ResultPanel resultPanel, List list, Context context) {
		panel = resultPanel;
		apps = list;
		allApps = new ArrayList();
		filteredApps = new ArrayList();
		this.context = context;
		// The inflater is taken once from context, so context must not be null.
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return filteredApps.size();
	}

	@Override
	public Object getItem(int position) {
		return filteredApps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		AppViewHolder holder;
		// A new row is inflated once and caches its title and icon views in its tag; a recycled
		// row reuses them through getTag.
		if (view == null) {
			view = inflater.inflate(R.layout.result_item, parent, false);
			holder = new AppViewHolder(panel);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.iconView = (ImageView) view.findViewById(R.id.icon);
			view.setTag(holder);
		} else {
			holder = (AppViewHolder) view.getTag();
		}
		AppInfo app = (AppInfo) filteredApps.get(position);
		holder.title.setText(app.label);
		holder.iconView.setImageDrawable(app.getIcon());
		// A fresh listener on every bind keeps a recycled row from launching the app of the
		// position it showed before.
		view.setOnClickListener(new AppItemClickListener(this, position));
		return view;
	}

	public void filter(CharSequence query) {
		// Labels that contain the text, without regard to case; empty text keeps every app.
		String text = query.toString().trim().toLowerCase();
		filteredApps.clear();
		// For example, the query " Mail " becomes "mail" and keeps labels such as "Email" and
		// "Mail Sync".
		for (Object o : apps) {
			if (((AppInfo) o).label.toLowerCase().contains(text)) filteredApps.add(o);
		}
		notifyDataSetChanged();
	}
}
