package com.lanvolin.s6_edge_people;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import snowfall.ThemeSettings;

public class AppsEdgeSetting extends Activity{


	/**
	 * __clinit__ assigns these same values again after this initializer, so the static block has
	 * the last word; change both places together.
	 */
	private static int modeOn=1,modeOff=2;

	private int[] selectedItems;

	public Context context;

	private AdView adView;

	public int[][] colorTable;

	ExpandableListAdapter listAdapter;


	ThemeSettings dialog;

	public AppsEdgeSetting(){


	}


	@Override
	protected native void onActivityResult(int requestCode ,int resultCode ,Intent data);
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	@Override
	protected native void onResume();
	@Override
	public native void onPause();
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
	@Override
	protected native void onDestroy();

	public LinearLayout container;
	static {
		// Runs before __clinit__, so modeOn and modeOff still hold their initializer values here.
		fixHelper.fixfunc(new int[]{3699, 3700, 3701, 3702, 3703, 3704, 3705});
		__clinit__();
	}
	static void __clinit__()
	{
		modeOn = 1;
		modeOff = 2;
	}
}
