package com.lanvolin.wallpaper;

public class LatestThumbnailOptions
{
}
