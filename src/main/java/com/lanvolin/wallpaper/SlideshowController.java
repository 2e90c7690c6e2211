/*
 * Pager adapter for the full-image screen. Each page is inflated when the pager asks for it and
 * starts loading its image through the shared loader with a progress listener. The page is removed
 * again when the pager drops it.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.smart.edge_launcher_s7.R;

import java.util.List;

/** The full-image pager's pages: a zoomable image per wallpaper, with a progress bar while it loads. */
public class SlideshowController extends PagerAdapter
{
    final Activity activity;
    final List<WallpaperItem> items;

    SlideshowController(Activity activity, List<WallpaperItem> items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View page = activity.getLayoutInflater().inflate(R.layout.slideshow_controller, container, false);
        WallpaperImageLoader.get(activity).displayImage(items.get(position).url, (ImageView) page.findViewById(R.id.image),
                new ProgressImageLoadingListener(this, (ProgressBar) page.findViewById(R.id.progressBar)));
        // The pager does not add the page itself; without this step the page would never be shown.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }
}
