/*
 * Shows the help screen as an expandable FAQ list whose groups and children come from resource-id
 * arrays that onCreate fills into a HelpListAdapter. Four questions are set up, each with a title,
 * one or two description strings and an image; group clicks go to a HelpGroupClickListener built
 * with this activity.
 */
package com.lanvolin.s6_edge_people;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;

import snowfall.ThemeSettings;

public class HelpActivity
  extends Activity
{
  private static int helpPageCount;
  private static int helpPageIndex;
  private AdView adView;
  ThemeSettings themeSettings;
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
  
  static void initStatics()
  {
    helpPageIndex = 1;
    helpPageCount = 2;
  }
  
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.help_activity);
    appContext = getApplicationContext();
    prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
    HelpListAdapter adapter = new HelpListAdapter(this);
    // The arrays set here are parallel: index i of each belongs to question i, so they must keep
    // the same length and order.
    adapter.groupTitleIds = new int[] {R.string.help_q1, R.string.help_q2, R.string.help_q3, R.string.help_q4};
    adapter.childTitleIds = new int[] {R.string.help_t1, R.string.help_t2, R.string.help_t3, R.string.help_t4};
    // The rows are ragged: the first two questions have two description strings each and the last
    // two have one, so the number of child entries differs between groups.
    adapter.childDescriptionIds = new int[][] {{R.string.help_d1a, R.string.help_d1b}, {R.string.help_d2a, R.string.help_d2b},
        {R.string.help_d3a}, {R.string.help_d4a}};
    // Group and child images share a single array object, so a change made through either field
    // shows up in both.
    adapter.groupImageIds = adapter.childImageIds = new int[] {R.drawable.help_1, R.drawable.help_2, R.drawable.help_3, R.drawable.help_4};
    faqAdapter = adapter;
    ExpandableListView list = (ExpandableListView) findViewById(R.id.helpList);
    list.setAdapter(faqAdapter);
    list.setOnGroupClickListener(new HelpGroupClickListener(this));
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onPause() {
    super.onPause();
  }
  
  @Override
  protected void onResume() {
    super.onResume();
  }
}
