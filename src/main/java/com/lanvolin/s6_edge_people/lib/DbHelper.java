package com.lanvolin.s6_edge_people.lib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper at schema version 1 with no cursor factory. Raising the version makes onUpgrade
 * run for databases created earlier.
 */
class DbHelper extends SQLiteOpenHelper
{
    FavoritesProvider provider;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{4321, 4322, 4323, 4324, 4325, 4326});
    }
    
    public DbHelper(FavoritesProvider provider, Context c)
    {
        super(c, "", null, 1);
        this.provider = provider;
        this.context = c;
    }

    private native int a(String name, int defaultValue);

    public native int a();

	public native ArrayList a(SQLiteDatabase db, String tableName, String[] columns, String selection, String orderBy);

    @Override
    public native void onCreate(SQLiteDatabase sqlitedatabase);

    @Override
    public native void onUpgrade(SQLiteDatabase db, int oldDbVersion, int currentDbVersion);
}
