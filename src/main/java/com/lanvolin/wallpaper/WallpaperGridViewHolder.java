package com.lanvolin.wallpaper;

import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Caches one grid cell's view, which is null until assigned.
 */
class WallpaperGridViewHolder
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4025, 1});
    }

    WallpaperGridViewHolder(WallpaperGridAdapter adapter)
    {
        this.adapter = adapter;
    }

    public ImageView thumbnail;
    WallpaperGridAdapter adapter;
}
