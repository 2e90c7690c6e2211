package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.lanrevo.launcher3.search.InnTagView;
import com.lanrevo.launcher3.search.OnTagClickListener;
import com.lanrevo.launcher3.search.TagItem;

import java.util.List;

import snowfall.ThemeSettings;

/**
 * Effect picker screen. View clicks arrive in onClick and tag clicks from InnTagView arrive in
 * onTagClick(TagItem), so both paths end up in this one class.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) public class Effect_select_activity
  extends Activity
  implements View.OnClickListener, OnTagClickListener
{
  /**
   * Nine ARGB colors in the same order as the palettes in the other activities. Keep them in step
   * so a color index means the same color everywhere.
   */
  private static int[] effectColors;
  private static int selectedEffect;
  Button applyButton;
  ThemeSettings dialogHelper;
  View effectPanel;
  View effectView;
  Button nextButton;
  public int selectedIndex;
  Button prevButton;
  View previewView;
  private AdView adView;
  private Button closeButton;
  private SharedPreferences.Editor prefsEditor;
  private SharedPreferences prefs;
  private int[] sizeList;
  private int[] indexList;
  private List tagList;
  private InnTagView tagView;
  private TextView titleView;
  
  /**
   * The static setup always runs fixHelper.fixfunc first and initStatics second.
   */
  static
  {
    fixHelper.fixfunc(new int[]{4050, 4051, 4052, 4053, 4054, 4055, 4056, 4057, 4058, 4059, 4060});
    initStatics();
  }
  
  /**
   * These statics are set once per process, not once per activity, so a new screen sees whatever
   * the last one left.
   */
  static void initStatics()
  {
    selectedEffect = 1;
    effectColors = new int[] { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
  }
  
  private native void d();
  
  public native boolean b();
  
  native void a();
  
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
  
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
  
  @Override
  public native void onTagClick(TagItem tagItem);
}
