package com.lanvolin.wallpaper;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The wallpaper screens' thumbnail loader: Universal Image Loader under the project's name.
 */
public class WallpaperImageLoader extends ImageLoader
{
}
