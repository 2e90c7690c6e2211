package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import snowfall.ThemeSettings;

@TargetApi(16)
public class ColorNotificationActivity extends Activity implements android.view.View.OnClickListener {

	private Button confirmButton;
	private TextView titleView;
	private Handler handler;
	RelativeLayout colorPanel1;
	RelativeLayout colorPanel6;
	RelativeLayout colorPanel7;
	RelativeLayout colorPanel2;
	RelativeLayout colorPanel3;
	RelativeLayout colorPanel4;
	RelativeLayout colorPanel5;
	RelativeLayout colorPanel8;

	Button colorButton1;
	Button colorButton2;
	Button colorButton3;
	Button colorButton4;
	Button colorButton5;
	Button colorButton6;
	Button colorButton7;
	Button colorButton8;
	Button colorButton9;

	private AdView adView;
	boolean selectionMode;

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	ThemeSettings dialog;
	private Runnable updateTask;


	public ColorNotificationActivity() {

	}

	native void a();
	/**
	 * Overload taking the clicked view, kept apart from the no-argument a().
	 */
	native void a(View v);

	@Override
	native protected void onCreate(Bundle savedInstanceState);

	@Override
	public native void onClick(View v);
	@Override
	protected native void onResume();
	@Override
	public native void onPause();

	@Override
	protected native void onDestroy();


	/**
	 * Nine entries, the same count as the colorButton fields; valid indices are 0 to 8.
	 */
	private static int[] colors;

	static {
		// Called before __clinit__, so colors is still null during this call.
		fixHelper.fixfunc(new int[]{2170, 2171, 2172, 2173, 2174, 2175, 2176, 2177});
		__clinit__();
	}

	static void __clinit__() {
		colors = new int[] {
			-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
	}

}
