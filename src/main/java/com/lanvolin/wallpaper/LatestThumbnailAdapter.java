/*
 * Shows WallpaperItem thumbnails in a list or grid, loading each item's url into an image view
 * found by a caller-given id. A view is inflated and given a holder only when none is recycled,
 * and every call asks imageLoader to display the image with the display options held in the
 * options field. imageLoader must be assigned before any row is drawn.
 */
package com.lanvolin.wallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.List;

public class LatestThumbnailAdapter extends ArrayAdapter
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4138, 4139});
    }

    /**
     * layout is the layout given to ArrayAdapter and stored as layoutId. thumbnail is kept apart as thumbnailId.
     */
    public LatestThumbnailAdapter(Activity activity, int layout, List items, int thumbnail)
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
            LatestThumbnailViewHolder holder = new LatestThumbnailViewHolder(this);
            // The image view is looked up by the id passed to the constructor, not a fixed
            // resource id.
            holder.thumbnail = (ImageView) view.findViewById(thumbnailId);
            view.setTag(holder);
            // A new options object replaces the shared one on each inflation; recycled rows use
            // whichever was made last.
            options = new LatestThumbnailOptions();
        }
        // The list must hold WallpaperItem objects; each row shows the image at its item's url.
        imageLoader.displayImage(((WallpaperItem) items.get(position)).url, ((LatestThumbnailViewHolder) view.getTag()).thumbnail, options.options);
        return view;
    }

    private Activity activity;
    private List items;
    private int layoutId;
    public WallpaperImageLoader imageLoader;
    private LatestThumbnailOptions options;
    private int thumbnailId;
}
