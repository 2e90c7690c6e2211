/*
 * Lets the user pick an app for a favorite slot, whose index arrives as the intent extra position.
 * The list shows apps that already have a slot first, then the rest; OtherAppsReceiver copies both
 * groups from EasyController on each updateAction broadcast. Tapping a row saves that app to the
 * slot and reloads the favorites before closing, and the action button only closes.
 */
package com.lanvolin.s6_edge_people.lib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import snowfall.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The static block calls
 * fixHelper.fixfunc with these ids once at class load. The activity is its own
 * View.OnClickListener.
 */
public class OtherAppsActivity extends Activity implements View.OnClickListener
{
    ThemeSettings themeSettings;
    /**
     * items holds apps without a slot, favorites holds those with one, and filtered holds both in
     * that order; the adapter reads only filtered.
     */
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

    /**
     * A missing position extra falls back to slot 0. The entry's row and slot are changed in place
     * before saving with replace, which overwrites whatever the slot held. loadFavorites(true)
     * then rebuilds cachedItems so the change appears without a restart.
     */
    void assignApp(AppEntry entry) {
        entry.setRow(EasyController.integerG);
        entry.setSlot(getIntent().getIntExtra("position", 0));
        FavoritesProvider provider = new FavoritesProvider(this);
        provider.saveEntry(entry);
        provider.closeDatabase();
        ((EasyController) getApplication()).loadFavorites(true);
        finish();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_apps_activity);
        items = new ArrayList();
        favorites = new ArrayList();
        filtered = new ArrayList();
        adapter = new AppAdapter(this);
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        actionButton = (Button) findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this);
        receiver = new OtherAppsReceiver(this);
        IntentFilter filter = new IntentFilter(EasyController.updateAction);
        // since Android 13 an app-only broadcast is registered as not exported
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, filter);
        // Called directly with a null intent so the list fills from whatever is already loaded,
        // without waiting for a broadcast; onReceive does not read the intent.
        receiver.onReceive(this, null);
        EasyController app = (EasyController) getApplication();
        // Starts a load only when nothing is loaded and nothing is loading. When that load
        // finishes, its updateAction broadcast refreshes this list.
        if (app.appMap.isEmpty() && !app.isLoading()) app.startAppLoad();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so no broadcast reaches the destroyed activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
