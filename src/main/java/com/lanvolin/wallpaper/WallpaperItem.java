package com.lanvolin.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One wallpaper: its category and the image's full URL. */
public class WallpaperItem implements Serializable
{
    String category;
    String url;

    WallpaperItem(String category, String url)
    {
        this.category = category;
        this.url = url;
    }

    /** The server's list format: one "name TAB path" line per entry, path relative to AppConfig.serverUrl. */
    static List<WallpaperItem> parse(String text)
    {
        List<WallpaperItem> list = new ArrayList<>();
        for (String line : text.split("\n"))
        {
            String[] fields = line.split("\t");
            if (fields.length == 2)
                list.add(new WallpaperItem(fields[0], AppConfig.serverUrl + fields[1]));
        }
        return list;
    }
}
