/*
 * Builds the settings list entirely in code, with no layout file.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

/**
 * Activity whose only behavior is its onCreate: a list of the settings screens.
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Entry i of this array must match entry i of the settings_screens string array, because the
    // list shows those strings while the click listener receives this array.
    final Class[] screens = {IconSettingActivity.class, Effect_select_activity.class, ColorNotificationActivity.class,
        ContactActivity.class, EdgePanelsActivity.class, AppsEdgeSetting.class, HelpActivity.class, Activity_support_activity.class};
    // The ArrayAdapter uses the platform's simple_list_item_1 row, one text line per screen name.
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.settings_screens)));
    list.setOnItemClickListener(new SettingsRootItemClickListener(this, screens));
    setContentView(list);
  }
}
