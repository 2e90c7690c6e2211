package com.lanvolin.wallpaper;

import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Caches one row's views. Fields are public and null until assigned.
 */
public class ImageListViewHolder
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4032, 1});
    }

    public ImageListViewHolder(ImageListAdapter adapter)
    {
        this.adapter = adapter;
    }

    public TextView title;
    public ImageView thumbnail;
    ImageListAdapter adapter;
}
