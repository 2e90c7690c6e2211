package com.lanvolin.wallpaper;

public class WallpaperItem
{
}
