/*
 * Shows a screen with two buttons. The main button's clicks go to a RocketCleanViewHandler, which
 * is given this activity, the rocket layout, the status text and the button itself. The activity
 * handles only the action button, which closes the screen. onCreate must run before any click,
 * because it loads the layout, opens the "edge" preferences and finds the views that both
 * listeners use.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import snowfall.ThemeSettings;

@TargetApi(16)
public class Activity_rockect_clean extends Activity implements android.view.View.OnClickListener {

	private AdView adView;

	Button button;
	private Button actionButton;
	private TextView statusText;

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	ThemeSettings themeSettings;

	@TargetApi(16)
	public Activity_rockect_clean() {

	}

	native void a();

	public native boolean b();

	@Override
	public void onClick(View v) {
		// The check compares by identity, so only the exact actionButton instance finishes the
		// activity. The main button's clicks go to its own handler and never reach this method.
		if (v == actionButton) finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rocket_clean_activity);
		prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		button = (Button) findViewById(R.id.button);
		actionButton = (Button) findViewById(R.id.actionButton);
		statusText = (TextView) findViewById(R.id.statusText);
		// The handler receives the activity and the three views it works with, so what a click on
		// the main button does is decided there.
		button.setOnClickListener(new RocketCleanViewHandler(this, (LinearLayout) findViewById(R.id.rocketLayout), statusText, button));
		actionButton.setOnClickListener(this);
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
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Nine values shared by every instance, used as colours elsewhere in the package. The field
	 * stays null until initStatics runs in the static block below.
	 */
	private static int[] colors;
	static {
		// Runs before initStatics, while colors is still null; keep this order.
		fixHelper.fixfunc(new int[]{3544, 3545, 3546, 3547, 3548, 3549, 3550, 3551});
		initStatics();
	}
	static void initStatics()
	{
		colors = new int[] {
			-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
	}

}
