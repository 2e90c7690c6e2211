/*
 * Shows the support screen and hands each of its two buttons to a separate listener object. The
 * main button's clicks go to a ToggleClickListener, which is given the info view. The action
 * button's clicks go to a BackClickListener. The activity's own onClick is not registered on
 * either button in onCreate.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import snowfall.ThemeSettings;

@TargetApi(16)
public class Activity_support_activity extends Activity implements android.view.View.OnClickListener {

	private AdView adView;

	Button button;
	private Button actionButton;
	private TextView statusText;

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	ThemeSettings themeSettings;

	@TargetApi(16)
	public Activity_support_activity() {

	}

	native void a();

	public native boolean b();

	@Override
	public native void onClick(View v);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support_activity);
		prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		button = (Button) findViewById(R.id.button);
		actionButton = (Button) findViewById(R.id.actionButton);
		statusText = (TextView) findViewById(R.id.statusText);
		// findViewById only finds views after setContentView has run. Called earlier, it would
		// pass a null info view to the listener.
		button.setOnClickListener(new ToggleClickListener(this, findViewById(R.id.infoView)));
		// The action button gets a BackClickListener rather than this activity, so the activity's
		// onClick does not handle it.
		actionButton.setOnClickListener(new BackClickListener(this));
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
	 * Nine values shared by every instance. The field is null until initStatics fills it when the
	 * class loads.
	 */
	private static int[] colors;

	static {
		// Runs before initStatics, while colors is still null; keep this order.
		fixHelper.fixfunc(new int[]{3905, 3906, 3907, 3908, 3909, 3910, 3911, 3912});
		initStatics();
	}
	static void initStatics()
	{
		colors = new int[] {
			-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
	}

}
