package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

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
	native public int getCount();

	@Override
	native public Object getItem(int i);

	@Override
	native public long getItemId(int i);

	@Override
	native public View getView(int i, View view, ViewGroup viewgroup);

	native public void a(CharSequence charsequence);
}
