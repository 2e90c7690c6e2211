/*
 * Shows the wallpaper thumbnails of one category in a grid. The category name from the launching
 * intent titles the screen and, URL-encoded, forms the path of the request that the load task
 * sends.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;

/** The thumbnails of the category named by the "category" extra. */
public class Activity_CategoryItem extends Activity
{
    List items = new ArrayList();
    ThumbnailListAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category_item);
        String category = getIntent().getStringExtra("category");
        ((TextView) findViewById(R.id.title)).setText(category);
        adapter = new ThumbnailListAdapter(this, R.layout.thumbnail_view_holder, items, R.id.thumbnail);
        adapter.imageLoader = WallpaperImageLoader.get(this);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new CategoryItemClickListener(this));
        ((AdView) findViewById(R.id.adView)).setAdListener(new CategoryItemAdListener(this));
        // Uri.encode escapes spaces, slashes and other reserved characters, so a name such as
        // "Black & White" stays one path segment; a missing extra gives "category/null".
        new CategoryItemLoadTask(this, null).execute(AppConfig.serverUrl + "category/" + Uri.encode(category));
    }
}
