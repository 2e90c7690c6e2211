package com.lanvolin.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.List;

/** The full images of a list, one per page from the tapped one on: save, set as wallpaper, favourite. */
public class SlideImageActivity extends Activity
{
    ViewPager viewPager;
    List<WallpaperItem> items;

    /** Opens the images of a screen's list at the tapped position (the click listeners' step). */
    static void open(Activity activity, List items, int position)
    {
        activity.startActivity(new Intent(activity, SlideImageActivity.class).putExtra("items", new ArrayList(items)).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.slide_image_activity);
        AppConfig.storagePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        items = (List<WallpaperItem>) getIntent().getSerializableExtra("items");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new SlideshowController(this, items));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    WallpaperItem current()
    {
        return items.get(viewPager.getCurrentItem());
    }

    public void save(View view)
    {
        new WallpaperDownloadTask(this, this).execute(current().url);
    }

    public void setAsWallpaper(View view)
    {
        new WallpaperSaveTask(this, this).execute(current().url);
    }

    /** Adds the shown image to the favourites, or removes it when it is one already. */
    public void favorite(View view)
    {
        WallpaperDatabase database = Activity_Favorite.database(this);
        WallpaperItem item = current();
        for (Object o : database.getWallpapersByCategory(item.category))
            if (((WallpaperItem) o).url.equals(item.url))
            {
                database.deleteWallpaper(item);
                Toast.makeText(this, R.string.wallpaper_favorite_removed, Toast.LENGTH_SHORT).show();
                return;
            }
        database.insertWallpaper(item);
        Toast.makeText(this, R.string.wallpaper_favorite_added, Toast.LENGTH_SHORT).show();
    }
}
