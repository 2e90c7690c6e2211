package com.lanvolin.wallpaper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.List;

public class WallpaperDatabase extends SQLiteOpenHelper
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4100, 4101, 4102, 4103, 4104, 4105, 4106});
    }

    public WallpaperDatabase(Context context)
    {
        // A null name gives an in-memory database, so rows do not outlive the open database. A
        // null factory selects the default cursors.
        super(context, null, null, 1);
    }

    public native List getAllWallpapers();

    public native List getWallpapersByCategory(String s);

    public native void insertWallpaper(WallpaperItem wallpaperitem);

    public native void deleteWallpaper(WallpaperItem wallpaperitem);

    @Override
    public native void onCreate(SQLiteDatabase sqlitedatabase);

    /**
     * The database is created fresh on each open, so onCreate runs every time and onUpgrade does
     * not run while the version stays 1.
     */
    @Override
    public native void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j);
}
