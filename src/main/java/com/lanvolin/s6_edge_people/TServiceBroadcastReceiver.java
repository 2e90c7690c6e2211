/*
 * Starts EdgePeopleService when a broadcast arrives, but only if the "autoStart" preference,
 * defaulting to AppUtils.autoStart, is true.
 */
package com.lanvolin.s6_edge_people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

public class TServiceBroadcastReceiver
  extends BroadcastReceiver
{
  private SharedPreferences prefs;
  
  static
  {
    fixHelper.fixfunc(new int[]{713, 714});
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
    // The preference is read on every broadcast, so a changed setting takes effect at the next
    // one.
    prefs = context.getSharedPreferences("edge", Context.MODE_PRIVATE);
    if (prefs.getBoolean("autoStart", AppUtils.autoStart)) context.startService(new Intent(context, EdgePeopleService.class));
  }
}
