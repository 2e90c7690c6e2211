/*
 * Binds WallpaperItem thumbnails into rows, inflating a layout and storing a holder with its image
 * view only when no recycled view is supplied. Each call displays the item's url through
 * imageLoader using the current options, so imageLoader must be set before the first row is drawn.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.List;

public class ThumbnailListAdapter extends ArrayAdapter
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4026, 4027});
    }

    /**
     * layout is the layout passed to ArrayAdapter and kept as layoutId. thumbnail is stored separately as
     * thumbnailId.
     */
    public ThumbnailListAdapter(Activity activity, int layout, List items, int thumbnail)
    {
        super(activity, layout, items);
        this.activity = activity;
        this.items = items;
        layoutId = layout;
        thumbnailId = thumbnail;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
        {
            view = activity.getLayoutInflater().inflate(layoutId, parent, false);
            ThumbnailViewHolder holder = new ThumbnailViewHolder(this);
            // The thumbnail view id comes from the constructor, so one adapter can serve different
            // layouts.
            holder.thumbnail = (ImageView) view.findViewById(thumbnailId);
            view.setTag(holder);
            // Each freshly inflated row replaces the shared options object, and recycled rows use
            // the latest one.
            options = new ThumbnailOptions();
        }
        // The cast requires the list to hold WallpaperItem objects.
        imageLoader.displayImage(((WallpaperItem) items.get(position)).url, ((ThumbnailViewHolder) view.getTag()).thumbnail, options.options);
        return view;
    }

    private Activity activity;
    private List items;
    private int layoutId;
    public WallpaperImageLoader imageLoader;
    private ThumbnailOptions options;
    private int thumbnailId;
}
