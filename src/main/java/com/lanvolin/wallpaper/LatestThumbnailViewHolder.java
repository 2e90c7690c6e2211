package com.lanvolin.wallpaper;

import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Caches one latest thumbnail row's view, which is null until assigned.
 */
public class LatestThumbnailViewHolder
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4140, 1});
    }

    public LatestThumbnailViewHolder(LatestThumbnailAdapter adapter)
    {
        this.adapter = adapter;
    }

    public ImageView thumbnail;
    LatestThumbnailAdapter adapter;
}
