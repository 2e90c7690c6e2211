/*
 * Lets the user give each of eight slots one of nine colours and stores each choice in the "edge"
 * preferences under "color_list_<slot>". onCreate paints the nine colour buttons from colors and
 * tags each button with its index. It gives every slot panel a ColorSwatchClickListener; all these
 * listeners share one array of the panels' first-child swatches. It then clicks the first panel so
 * a slot starts out handled. setSelectedSlotColor stores the clicked button's tag for each
 * selected swatch and repaints. While the activity is resumed, a ColorNotifyRunnable is posted to
 * the handler, and it is removed again on pause.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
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

	ThemeSettings themeSettings;
	private Runnable updateTask;


	public ColorNotificationActivity() {

	}

	/**
	 * The people slots' panels; slot i is panel i + 1.
	 */
	private RelativeLayout[] panels() {
		// Built fresh on each call from the fields, so before onCreate has run every entry is
		// null.
		return new RelativeLayout[] {colorPanel1, colorPanel2, colorPanel3, colorPanel4, colorPanel5, colorPanel6, colorPanel7, colorPanel8};
	}

	void showSlotColors() {
		// Each panel's first child is cast to ImageView, so the layout must put the swatch image
		// first in every panel.
		RelativeLayout[] panels = panels();
		for (int slot = 0; slot < panels.length; slot++) {
			((ImageView) panels[slot].getChildAt(0)).setColorFilter(colors[prefs.getInt("color_list_" + slot, slot)]);
		}
	}
	/**
	 * Gives the selected slot the colour of the clicked colour button.
	 */
	void setSelectedSlotColor(View v) {
		RelativeLayout[] panels = panels();
		for (int slot = 0; slot < panels.length; slot++) {
			// Every selected swatch gets the colour, with one commit per match. The tag is the
			// button index set in onCreate, so clicking colorButton4 stores 3.
			if (panels[slot].getChildAt(0).isSelected()) prefsEditor.putInt("color_list_" + slot, (Integer) v.getTag()).commit();
		}
		// Repaints all eight panels from the preferences just written, so the views match what was
		// stored.
		showSlotColors();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_notification_activity);
		prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		titleView = (TextView) findViewById(R.id.titleView);
		confirmButton = (Button) findViewById(R.id.confirmButton);
		colorPanel1 = (RelativeLayout) findViewById(R.id.colorPanel1);
		colorPanel2 = (RelativeLayout) findViewById(R.id.colorPanel2);
		colorPanel3 = (RelativeLayout) findViewById(R.id.colorPanel3);
		colorPanel4 = (RelativeLayout) findViewById(R.id.colorPanel4);
		colorPanel5 = (RelativeLayout) findViewById(R.id.colorPanel5);
		colorPanel6 = (RelativeLayout) findViewById(R.id.colorPanel6);
		colorPanel7 = (RelativeLayout) findViewById(R.id.colorPanel7);
		colorPanel8 = (RelativeLayout) findViewById(R.id.colorPanel8);
		// Each assignment also stores the button in its field. The array order is what gives
		// button i the tag i and the background colors[i].
		Button[] buttons = {
			colorButton1 = (Button) findViewById(R.id.colorButton1), colorButton2 = (Button) findViewById(R.id.colorButton2),
			colorButton3 = (Button) findViewById(R.id.colorButton3), colorButton4 = (Button) findViewById(R.id.colorButton4),
			colorButton5 = (Button) findViewById(R.id.colorButton5), colorButton6 = (Button) findViewById(R.id.colorButton6),
			colorButton7 = (Button) findViewById(R.id.colorButton7), colorButton8 = (Button) findViewById(R.id.colorButton8),
			colorButton9 = (Button) findViewById(R.id.colorButton9)};
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setBackgroundColor(colors[i]);
			buttons[i].setTag(i);
			// Every button gets its own listener instance built from this activity. The button's
			// tag is what tells the colours apart.
			buttons[i].setOnClickListener(new ColorNotifyClickListener(this));
		}
		RelativeLayout[] panels = panels();
		// One shared array, so every panel's listener receives all eight swatches together with
		// its own slot index.
		ImageView[] swatches = new ImageView[panels.length];
		for (int i = 0; i < panels.length; i++) {
			swatches[i] = (ImageView) panels[i].getChildAt(0);
			panels[i].setOnClickListener(new ColorSwatchClickListener(this, i, swatches));
		}
		// Runs panel 0's listener at once, so slot 0 is handled as clicked before the user touches
		// anything.
		panels[0].performClick();
		confirmButton.setOnClickListener(this);
		handler = new Handler();
		updateTask = new ColorNotifyRunnable(this);
	}

	@Override
	public void onClick(View v) {
		if (v == confirmButton) finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Posted on every resume. onPause removes it, which keeps its pending posts tied to the
		// foreground period.
		handler.post(updateTask);
	}
	@Override
	public void onPause() {
		// removeCallbacks drops any pending post of updateTask before the activity pauses.
		handler.removeCallbacks(updateTask);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**
	 * Nine colour values. Index i paints colour button i, and the indexes stored in the
	 * preferences point into this array.
	 */
	private static int[] colors;

	static {
		// Called before initStatics, so colors is still null during this call.
		fixHelper.fixfunc(new int[]{2170, 2171, 2172, 2173, 2174, 2175, 2176, 2177});
		initStatics();
	}

	static void initStatics() {
		colors = new int[] {
			-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
	}

}
