/*
 * Shows the saved favourite wallpapers in a grid, reading them again from the database on every
 * resume so that additions or removals made in the full-image screen appear on return; the
 * layout's empty view shows when there are none.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;

import java.util.List;

/** The favourite wallpapers kept in the process's one WallpaperDatabase. */
public class Activity_Favorite extends Activity
{
    /** One open helper for the process. */
    static WallpaperDatabase database;
    List items;
    GridView gridView;

    /**
     * Lazily creates the shared helper on the first call from the application context, so the
     * static field holds no activity; later calls return that same instance.
     */
    static WallpaperDatabase database(Context context)
    {
        if (database == null)
            database = new WallpaperDatabase(context.getApplicationContext());
        return database;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favorite);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setEmptyView(findViewById(R.id.empty));
        gridView.setOnItemClickListener(new FavoriteClickListener(this));
        ((AdView) findViewById(R.id.adView)).setAdListener(new FavoriteAdListener(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        items = database(this).getAllWallpapers();
        WallpaperGridAdapter adapter = new WallpaperGridAdapter(items, this, R.layout.thumbnail_view_holder);
        adapter.imageLoader = WallpaperImageLoader.get(this);
        gridView.setAdapter(adapter);
    }
}
