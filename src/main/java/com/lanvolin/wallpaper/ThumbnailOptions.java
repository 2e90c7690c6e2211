package com.lanvolin.wallpaper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.smart.edge_launcher_s7.R;

/** Display options of the thumbnail cells: a placeholder while loading, kept in memory. */
public class ThumbnailOptions
{
    final DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.wallpaper_placeholder)
            .resetViewBeforeLoading(true).cacheInMemory(true).build();
}
