package com.lanvolin.s6_edge_people.lib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import snowfall.ThemeSettings;

import java.util.List;

/**
 * Activity whose lifecycle and click handling are declared native. The static block calls
 * fixHelper.fixfunc with these ids once at class load. The activity is its own
 * View.OnClickListener.
 */
public class OtherAppsActivity extends Activity implements View.OnClickListener
{
    ThemeSettings settings;
    List items;
    List favorites;
    List filtered;
	BroadcastReceiver receiver;
    BaseAdapter adapter;
	private AdView adView;
	private View adContainer;
    private Button actionButton;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    static {
        fixHelper.fixfunc(new int[]{217, 218, 219, 220, 221, 222, 223, 224});
    }

    public OtherAppsActivity() {
    }

    private native void a(AppEntry entry);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onStop();
}
