package com.lanvolin.wallpaper;

/** The latest screen's thumbnail options: the same as the other thumbnails. */
public class LatestThumbnailOptions extends ThumbnailOptions
{
}
