/*
 * Keeps categories, each a name and a thumbnail URL, in a SQLite table with no key, so duplicate
 * names stay as separate rows. insertCategory adds one row at a time and getAllCategories reads
 * every row back in a single pass. onCreate builds the table when the database is first opened,
 * and onUpgrade drops and rebuilds it.
 */
package com.lanvolin.wallpaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.ArrayList;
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
        // A null name makes SQLiteOpenHelper open an in-memory database, so the rows last only as
        // long as this helper's connection.
        super(context, null, null, 1);
    }

    public List getAllCategories() {
        List list = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT name, thumbnail FROM category", null);
        while (cursor.moveToNext())
            list.add(new CategoryModel(cursor.getString(0), cursor.getString(1)));
        // An empty table gives an empty list, not null.
        cursor.close();
        return list;
    }

    public void insertCategory(CategoryModel category) {
        ContentValues values = new ContentValues();
        values.put("name", category.name);
        values.put("thumbnail", category.thumbnail);
        getWritableDatabase().insert("category", null, values);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category (name TEXT, thumbnail TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS category");
        onCreate(db);
    }
}
