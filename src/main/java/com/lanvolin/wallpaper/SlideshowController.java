package com.lanvolin.wallpaper;

public class SlideshowController
{
}
