package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;

import snowfall.ThemeSettings;

/**
 * Icon style screen. Every view click goes through the single onClick.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) public class IconSettingActivity
  extends Activity
  implements View.OnClickListener
{
  private static int[] colorPalette;
  public static String[] iconNames;
  public static int[] iconResIds;
  public static int defaultIconRes;
  private SharedPreferences.Editor prefsEditor;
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
  ThemeSettings helper;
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
    // Same nine colors, in the same order, as the other activities' palettes.
    colorPalette = new int[] { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
    // iconResIds and iconNames are parallel arrays of 20 entries, where entry i of each describes
    // the same icon. An icon must be added or removed at the same position in both, or names and
    // images drift apart. Names repeat (Crystal four times, Rose four times, Butterfly twice), so
    // a name does not identify an icon; use the position.
    iconResIds = new int[] { R.drawable.gt, R.drawable.jk, R.drawable.jl, R.drawable.jr, R.drawable.jp, R.drawable.jm, R.drawable.jn, R.drawable.jo, R.drawable.jq, R.drawable.js, R.drawable.jh, R.drawable.ji, R.drawable.jz, R.drawable.jy, R.drawable.jj, R.drawable.ju, R.drawable.k0, R.drawable.k1, R.drawable.k2, R.drawable.k3 };
    iconNames = new String[] { "Pink Love", "Crystal", "Crystal", "Crystal", "Crystal", "iPhone", "Rainbow", "Hello Kitty", "Captain America", "Hippo", "Butterfly", "Butterfly", "Rabbit", "Mikey", "Doraemon", "lotus flower", "Rose", "Rose", "Rose", "Rose" };
    // defaultIconRes is kept apart from iconResIds and is not one of its 20 entries.
    defaultIconRes = R.drawable.jt;
  }
  
  public native boolean b();
  
  private native void a(ImageView imageView, int position);
  
  private native void a(TextView textView, LinearLayout layout, ImageView imageView);
  
  public native void appear(View view);
  
  public native void dismiss(View view);
  
  native void a(View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage);
  
  @Override
  public native void onClick(View view);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
  
  @Override
  protected native void onDestroy();
  
  @Override
  public native void onPause();
  
  @Override
  protected native void onResume();
  
  native void a();
}
