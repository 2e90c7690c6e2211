/*
 * Lists the app-edge settings in an expandable list. Two saved selections are read from the
 * application's shared preferences before the list is built. onCreate fills selectedItems from the
 * keys "apps_edge_0" and "apps_edge_1" and only then creates an AppsExpandableAdapter from this
 * activity, so both values are set by the time the adapter exists. The modeOn and modeOff statics
 * are set twice: once by their initializer and again by initStatics.
 */
package com.lanvolin.s6_edge_people;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.smart.edge_launcher_s7.R;
import snowfall.ThemeSettings;

public class AppsEdgeSetting extends Activity{


	/**
	 * initStatics assigns these same values again after this initializer, so the static block has
	 * the last word; change both places together.
	 */
	private static int modeOn=1,modeOff=2;

	/**
	 * One entry per saved key. Index i is read from "apps_edge_" + i, so with length 2 the keys
	 * are "apps_edge_0" and "apps_edge_1".
	 */
	int[] selectedItems;

	public Context context;

	private AdView adView;

	public int[][] colorTable;

	ExpandableListAdapter listAdapter;


	ThemeSettings themeSettings;

	public AppsEdgeSetting(){


	}


	@Override
	protected native void onActivityResult(int requestCode ,int resultCode ,Intent data);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apps_edge_setting);
		context = this;
		selectedItems = new int[2];
		// getApplication() must return an EasyController, or the cast throws ClassCastException. A
		// missing key yields 0, so a first run gives {0, 0}.
		for (int i = 0; i < selectedItems.length; i++) selectedItems[i] = ((EasyController) getApplication()).prefs.getInt("apps_edge_" + i, 0);
		// Created after selectedItems is filled, so the adapter, which receives this activity,
		// never sees the array unset.
		listAdapter = new AppsExpandableAdapter(this);
		((ExpandableListView) findViewById(R.id.listView)).setAdapter(listAdapter);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public LinearLayout container;
	static {
		// Runs before initStatics, so modeOn and modeOff still hold their initializer values here.
		fixHelper.fixfunc(new int[]{3699, 3700, 3701, 3702, 3703, 3704, 3705});
		initStatics();
	}
	static void initStatics()
	{
		modeOn = 1;
		modeOff = 2;
	}
}
