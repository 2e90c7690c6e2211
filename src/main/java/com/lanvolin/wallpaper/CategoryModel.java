package com.lanvolin.wallpaper;

/** One category: its name (the key of its item list) and a thumbnail URL. */
public class CategoryModel
{
    String name;
    String thumbnail;

    CategoryModel(String name, String thumbnail)
    {
        this.name = name;
        this.thumbnail = thumbnail;
    }
}
