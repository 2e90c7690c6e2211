package com.lanvolin.wallpaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.ArrayList;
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
        // The favourites are kept in the file wallpaper.db, so they outlive the process. A null
        // factory selects the default cursors.
        super(context, "wallpaper.db", null, 1);
    }

    public List getAllWallpapers() {
        return read(getReadableDatabase().rawQuery("SELECT category, url FROM wallpaper", null));
    }

    public List getWallpapersByCategory(String category) {
        return read(getReadableDatabase().rawQuery("SELECT category, url FROM wallpaper WHERE category = ?", new String[] {category}));
    }

    public void insertWallpaper(WallpaperItem item) {
        ContentValues values = new ContentValues();
        values.put("category", item.category);
        values.put("url", item.url);
        getWritableDatabase().insert("wallpaper", null, values);
    }

    public void deleteWallpaper(WallpaperItem item) {
        getWritableDatabase().delete("wallpaper", "url = ?", new String[] {item.url});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE wallpaper (category TEXT, url TEXT)");
    }

    /**
     * onCreate runs once, when the file is first made; onUpgrade does not run while the version
     * stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS wallpaper");
        onCreate(db);
    }

    private List read(Cursor cursor)
    {
        List list = new ArrayList();
        while (cursor.moveToNext())
            list.add(new WallpaperItem(cursor.getString(0), cursor.getString(1)));
        cursor.close();
        return list;
    }
}
