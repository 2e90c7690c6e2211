/*
 * Lists wallpaper categories. onCreate wires an image list adapter over the categories list, then
 * starts an asynchronous load from the server's categories endpoint. Two button handlers open the
 * latest and favourite screens.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;

/** The wallpaper categories from the server, with the ways to the latest and the favourites. */
public class Activity_Category extends Activity
{
    /**
     * Starts empty; the adapter shows whatever this same list object holds.
     */
    List categories = new ArrayList();
    ImageListAdapter adapter;
    CategoryDatabase database;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category);
        database = new CategoryDatabase(this);
        adapter = new ImageListAdapter(this, R.layout.image_list_view_holder, categories);
        // The process-wide loader is assigned before the list gets the adapter, so rows drawn
        // straight away already have it.
        adapter.imageLoader = WallpaperImageLoader.get(this);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryClickListener(this));
        new CategoryLoadTask(this, null).execute(AppConfig.serverUrl + "categories");
    }

    public void openLatest(View view)
    {
        startActivity(new Intent(this, Activity_Latest.class));
    }

    public void openFavorites(View view)
    {
        startActivity(new Intent(this, Activity_Favorite.class));
    }
}
