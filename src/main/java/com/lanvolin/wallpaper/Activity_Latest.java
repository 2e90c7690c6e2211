/*
 * Shows the newest wallpapers in a grid. The adapter starts over an empty list, and the loader is
 * set before the grid gets the adapter. A load task is then started against the server's latest
 * endpoint.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;

/** The newest wallpapers of all categories, newest first. */
public class Activity_Latest extends Activity
{
    /**
     * The adapter holds this same list object, so reassigning the field would leave the grid on
     * the old list.
     */
    List items = new ArrayList();
    LatestThumbnailAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_latest);
        adapter = new LatestThumbnailAdapter(this, R.layout.thumbnail_view_holder, items, R.id.thumbnail);
        adapter.imageLoader = WallpaperImageLoader.get(this);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new LatestClickListener(this));
        ((AdView) findViewById(R.id.adView)).setAdListener(new LatestAdListener(this));
        new LatestLoadTask(this, null).execute(AppConfig.serverUrl + "latest");
    }
}
