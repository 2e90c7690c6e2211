/*
 * Edits the icon settings kept in the "edge" preferences: style index, alpha, size, shape, color
 * and layout. onCreate finds the views, attaches a listener object to each control, adds one color
 * swatch per color and then calls showSavedChoice to load the stored values. Edits are only queued
 * on the shared prefsEditor: the save branch of onClick commits them and closes, while the back
 * and close branches finish without a commit, so the queued edits are dropped. Reset removes all
 * six keys, commits, and reloads the defaults into the controls.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;

import java.util.Arrays;

import snowfall.ThemeSettings;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN) public class IconSettingActivity
  extends Activity
  implements View.OnClickListener
{
  /**
   * Nine packed ARGB swatch colors; each swatch view carries its color as an Integer tag, and
   * onClick's color branch tests for and reads that tag.
   */
  private static int[] colors;
  /**
   * Names repeat in families, so an indexOf lookup by name always lands on the first entry of a
   * family.
   */
  public static String[] iconNames;
  /**
   * Parallel to iconNames: position i names iconResIds[i]. A stored "icon_style" holds such a
   * position, or -1 for the default icon.
   */
  public static int[] iconResIds;
  /**
   * Drawable shown whenever the style position is negative.
   */
  public static int defaultIconRes;
  SharedPreferences.Editor prefsEditor;
  private GridView iconGrid;
  Button backButton;
  TextView titleView;
  ImageView checkImage1;
  ImageView checkImage2;
  ImageView previewImage;
  TextView previewLabel;
  LinearLayout iconLayout;
  LinearLayout styleLayout;
  RelativeLayout headerLayout;
  RadioButton optionRadio1;
  RadioButton optionRadio2;
  RelativeLayout optionLayout1;
  RelativeLayout optionLayout2;
  RelativeLayout optionLayout3;
  Button buttonCrystal;
  Button buttonRainbow;
  Button buttonRose;
  View overlayView;
  ThemeSettings themeSettings;
  private AdView adView;
  private TextView messageView;
  private Button closeButton;
  private SharedPreferences prefs;
  
  static
  {
    fixHelper.fixfunc(new int[]{820, 821, 822, 823, 824, 825, 826, 827, 828, 829, 830, 831, 832});
    initStatics();
  }
  
  static void initStatics()
  {
    colors = new int[] { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
    iconResIds = new int[] { R.drawable.gt, R.drawable.jk, R.drawable.jl, R.drawable.jr, R.drawable.jp, R.drawable.jm, R.drawable.jn, R.drawable.jo, R.drawable.jq, R.drawable.js, R.drawable.jh, R.drawable.ji, R.drawable.jz, R.drawable.jy, R.drawable.jj, R.drawable.ju, R.drawable.k0, R.drawable.k1, R.drawable.k2, R.drawable.k3 };
    iconNames = new String[] { "Pink Love", "Crystal", "Crystal", "Crystal", "Crystal", "iPhone", "Rainbow", "Hello Kitty", "Captain America", "Hippo", "Butterfly", "Butterfly", "Rabbit", "Mikey", "Doraemon", "lotus flower", "Rose", "Rose", "Rose", "Rose" };
    defaultIconRes = R.drawable.jt;
  }
  
  public native boolean b();
  
  /**
   * Shows the saved choice, or the defaults where none is saved, in the preview and the controls.
   */
  private void showSavedChoice()
  {
    // Every read has a default (style -1, alpha 255, size 24, shape 0, color -1, layout 0), which
    // is what a reset falls back to. selectIcon also queues the value it shows on prefsEditor, so
    // a reload leaves a pending write of that same value.
    selectIcon(previewImage, prefs.getInt("icon_style", -1));
    ((SeekBar) findViewById(R.id.alphaSeekBar)).setProgress(prefs.getInt("icon_alpha", 255));
    ((SeekBar) findViewById(R.id.sizeSeekBar)).setProgress(prefs.getInt("icon_size", 24));
    (prefs.getInt("icon_shape", 0) == 0 ? optionRadio1 : optionRadio2).setChecked(true);
    previewImage.setColorFilter(prefs.getInt("icon_color", -1), PorterDuff.Mode.MULTIPLY);
    // Reuses onClick's layout branch to apply the saved layout, which also queues "icon_layout"
    // again; the array literal limits valid stored values to 0, 1 and 2.
    onClick(new View[] {optionLayout1, optionLayout2, optionLayout3}[prefs.getInt("icon_layout", 0)]);
    ((BaseAdapter) iconGrid.getAdapter()).notifyDataSetChanged();
  }
  
  /**
   * Shows the icon at position, or the default drawable and label for any negative position,
   * stores the position as the view's tag, and queues "icon_style" without committing.
   */
  void selectIcon(ImageView imageView, int position) {
    imageView.setImageResource(position < 0 ? defaultIconRes : iconResIds[position]);
    imageView.setTag(position);
    previewLabel.setText(position < 0 ? getString(R.string.icon_default) : iconNames[position]);
    prefsEditor.putInt("icon_style", position);
  }
  
  private native void a(TextView textView, LinearLayout layout, ImageView imageView);
  
  public native void appear(View view);
  
  public native void dismiss(View view);
  
  native void a(View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage);
  
  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.backButton || id == R.id.closeButton) {
        finish();
    } else if (id == R.id.saveButton) {
        // Commits every edit queued since the screen opened at once, then closes.
        prefsEditor.commit();
        finish();
    } else if (id == R.id.resetButton) {
        // Removing the keys makes every read in showSavedChoice fall back to its default.
        for (String key : new String[] {"icon_style", "icon_alpha", "icon_size", "icon_color", "icon_shape", "icon_layout"}) {
            prefsEditor.remove(key);
        }
        prefsEditor.commit();
        // After the commit, the reload shows the defaults and queues them again as uncommitted
        // edits.
        showSavedChoice();
    } else if (id == R.id.buttonCrystal || id == R.id.buttonRainbow || id == R.id.buttonRose) {
        // Looks the button text up by name. Because names repeat, "Crystal" gives 1, "Rainbow"
        // gives 6 and "Rose" gives 16; text that matches no name gives -1, which selects the
        // default icon.
        selectIcon(previewImage, Arrays.asList(iconNames).indexOf(((Button) view).getText().toString()));
        ((BaseAdapter) iconGrid.getAdapter()).notifyDataSetChanged();
    } else if (view.getTag() instanceof Integer) {
        // MULTIPLY tints the preview's existing pixels rather than painting over them.
        previewImage.setColorFilter((Integer) view.getTag(), PorterDuff.Mode.MULTIPLY);
        prefsEditor.putInt("icon_color", (Integer) view.getTag());
    } else {
        // optionLayout1 maps to 0, optionLayout2 to 1, and every other view that reaches this
        // branch to 2.
        int layout = view == optionLayout1 ? 0 : view == optionLayout2 ? 1 : 2;
        // Layout 2 hides the image, layout 1 hides the label, and layout 0 shows both.
        previewImage.setVisibility(layout == 2 ? View.GONE : View.VISIBLE);
        previewLabel.setVisibility(layout == 1 ? View.GONE : View.VISIBLE);
        prefsEditor.putInt("icon_layout", layout);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.icon_setting_activity);
    prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    iconGrid = (GridView) findViewById(R.id.iconGrid);
    backButton = (Button) findViewById(R.id.backButton);
    closeButton = (Button) findViewById(R.id.closeButton);
    titleView = (TextView) findViewById(R.id.titleView);
    previewImage = (ImageView) findViewById(R.id.previewImage);
    previewLabel = (TextView) findViewById(R.id.previewLabel);
    iconLayout = (LinearLayout) findViewById(R.id.iconLayout);
    styleLayout = (LinearLayout) findViewById(R.id.styleLayout);
    headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
    optionRadio1 = (RadioButton) findViewById(R.id.optionRadio1);
    optionRadio2 = (RadioButton) findViewById(R.id.optionRadio2);
    optionLayout1 = (RelativeLayout) findViewById(R.id.optionLayout1);
    optionLayout2 = (RelativeLayout) findViewById(R.id.optionLayout2);
    optionLayout3 = (RelativeLayout) findViewById(R.id.optionLayout3);
    buttonCrystal = (Button) findViewById(R.id.buttonCrystal);
    buttonRainbow = (Button) findViewById(R.id.buttonRainbow);
    buttonRose = (Button) findViewById(R.id.buttonRose);
    iconGrid.setAdapter(new IconSettingAdapter(this, this));
    backButton.setOnClickListener(new IconSettingBackClickListener(this));
    closeButton.setOnClickListener(new IconSettingCancelClickListener(this));
    findViewById(R.id.saveButton).setOnClickListener(new IconSettingSaveClickListener(this));
    findViewById(R.id.resetButton).setOnClickListener(new IconSettingResetClickListener(this));
    View.OnClickListener theme = new IconSettingThemeClickListener(this);
    buttonCrystal.setOnClickListener(theme);
    buttonRainbow.setOnClickListener(theme);
    buttonRose.setOnClickListener(theme);
    View.OnClickListener layout = new IconSettingLayoutClickListener(this);
    optionLayout1.setOnClickListener(layout);
    optionLayout2.setOnClickListener(layout);
    optionLayout3.setOnClickListener(layout);
    LinearLayout colorRow = (LinearLayout) findViewById(R.id.colorRow);
    // The Integer tag set below is what routes a swatch into onClick's color branch rather than
    // the layout fallback.
    for (int color : colors) {
        View swatch = new View(this);
        swatch.setBackgroundColor(color);
        swatch.setTag(color);
        swatch.setOnClickListener(new IconSettingColorClickListener(this));
        colorRow.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
    optionRadio1.setOnCheckedChangeListener(new IconSettingCheckListener(this));
    optionRadio2.setOnCheckedChangeListener(new IconSettingCheckListener(this));
    ((SeekBar) findViewById(R.id.alphaSeekBar)).setOnSeekBarChangeListener(new IconSettingAlphaSeekListener(this));
    ((SeekBar) findViewById(R.id.sizeSeekBar)).setOnSeekBarChangeListener(new IconSettingSizeSeekListener(this));
    // Runs last, after every listener is attached, so setting the seek bars and radio buttons here
    // can fire those listeners.
    showSavedChoice();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  @Override
  public void onPause() {
    super.onPause();
  }
  
  @Override
  protected void onResume() {
    super.onResume();
  }
  
  native void a();
}
