package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.ali.fixHelper;

/**
 * Activity whose only behavior is its native onCreate.
 */
public class SettingsRoot
  extends Activity
{
  static
  {
    fixHelper.fixfunc(new int[]{719, 720});
  }
  
  @Override
  @SuppressLint({"NewApi"})
  protected native void onCreate(Bundle savedInstanceState);
}
