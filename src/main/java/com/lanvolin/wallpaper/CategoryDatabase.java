package com.lanvolin.wallpaper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.List;

public class CategoryDatabase extends SQLiteOpenHelper
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4089, 4090, 4091, 4092, 4093});
    }

    public CategoryDatabase(Context context)
    {
        // A null name means an in-memory database whose rows vanish when it closes. A null factory
        // uses the default cursors.
        super(context, null, null, 1);
    }

    public native List getAllCategories();

    public native void insertCategory(CategoryModel categorymodel);

    @Override
    public native void onCreate(SQLiteDatabase sqlitedatabase);

    /**
     * The database is new on every open, so onCreate always runs and onUpgrade never does while
     * the version is 1.
     */
    @Override
    public native void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j);
}
