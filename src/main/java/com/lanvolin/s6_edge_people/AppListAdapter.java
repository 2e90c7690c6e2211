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

/**
 * List adapter over the apps list given at construction. allApps and filteredApps start as
 * separate empty lists, not views of apps.
 */
public class AppListAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	List apps;
	List filteredApps;
	List allApps;
	ResultPanel manager;

	static {
		fixHelper.fixfunc(new int[]{91, 92, 93, 94, 95, 96});
	}
	
	public AppListAdapter(ResultPanel resultPanel, List list, Context c) {
		manager = resultPanel;
		apps = list;
		allApps = new ArrayList();
		filteredApps = new ArrayList();
		context = c;
		// The inflater is taken once from c, so c must not be null.
		inflater = LayoutInflater.from(c);
		return;
	}

	@Override
	public int getCount() {
		return filteredApps.size();
	}

	@Override
	public Object getItem(int i) {
		return filteredApps.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		AppViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.result_item, viewgroup, false);
			holder = new AppViewHolder(manager);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.iconView = (ImageView) view.findViewById(R.id.icon);
			view.setTag(holder);
		} else {
			holder = (AppViewHolder) view.getTag();
		}
		AppInfo app = (AppInfo) filteredApps.get(i);
		holder.title.setText(app.label);
		holder.iconView.setImageDrawable(app.a());
		view.setOnClickListener(new AppItemClickListener(this, i));
		return view;
	}

	public void a(CharSequence charsequence) {
		// Labels that contain the text, without regard to case; empty text keeps every app.
		String text = charsequence.toString().trim().toLowerCase();
		filteredApps.clear();
		for (Object o : apps) {
			if (((AppInfo) o).label.toLowerCase().contains(text)) filteredApps.add(o);
		}
		notifyDataSetChanged();
	}
}
