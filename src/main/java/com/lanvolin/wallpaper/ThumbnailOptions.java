package com.lanvolin.wallpaper;

public class ThumbnailOptions
{
}
