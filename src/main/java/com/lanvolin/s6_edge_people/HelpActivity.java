package com.lanvolin.s6_edge_people;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;

import snowfall.ThemeSettings;

/**
 * Help screen. onKeyDown is overridden, so key presses reach this class before the default
 * Activity handling.
 */
public class HelpActivity
  extends Activity
{
  private static int helpPageCount;
  private static int helpPageIndex;
  private AdView adView;
  ThemeSettings helper;
  ExpandableListAdapter faqAdapter;
  public Context appContext;
  private SharedPreferences.Editor prefsEditor;
  private SharedPreferences prefs;
  public LinearLayout rootLayout;
  public int[][] pageTables;
  private int[] scrollPositions;
  
  static
  {
    fixHelper.fixfunc(new int[]{5246, 5247, 5248, 5249, 5250, 5251, 5252});
    initStatics();
  }
  
  /**
   * helpPageIndex and helpPageCount are static and shared by every HelpActivity. They are reset
   * only here, when the class loads.
   */
  static void initStatics()
  {
    helpPageIndex = 1;
    helpPageCount = 2;
  }
  
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
  
  @Override
  protected native void onDestroy();
  
  @Override
  public native boolean onKeyDown(int keyCode, KeyEvent event);
  
  @Override
  public native void onPause();
  
  @Override
  protected native void onResume();
}
