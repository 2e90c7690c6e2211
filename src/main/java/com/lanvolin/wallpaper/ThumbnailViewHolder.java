package com.lanvolin.wallpaper;

import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Caches one thumbnail row's view, which is null until assigned.
 */
public class ThumbnailViewHolder
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4031, 1});
    }

    public ThumbnailViewHolder(ThumbnailListAdapter adapter)
    {
        this.adapter = adapter;
    }

    public ImageView thumbnail;
    ThumbnailListAdapter adapter;
}
