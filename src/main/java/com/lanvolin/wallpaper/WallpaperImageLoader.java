package com.lanvolin.wallpaper;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The wallpaper screens' thumbnail loader: Universal Image Loader under the project's name.
 */
public class WallpaperImageLoader extends ImageLoader
{
    static WallpaperImageLoader instance;

    /** The one loader of the process, set up on first use. */
    static WallpaperImageLoader get(Context context)
    {
        if (instance == null)
        {
            instance = new WallpaperImageLoader();
            instance.init(new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).build()).build());
        }
        return instance;
    }
}
