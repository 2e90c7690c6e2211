/*
 * Opens favorites.db at version 1 and turns table rows into AppEntry objects for
 * FavoritesProvider. When the file is first created, it builds the favorites table and seeds ten
 * empty slots 0..9 in row integerG. On an upgrade it drops and recreates the table, which discards
 * every stored favorite.
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.ArrayList;

class DbHelper extends SQLiteOpenHelper
{
    FavoritesProvider provider;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{4321, 4322, 4323, 4324, 4325, 4326});
    }
    
    public DbHelper(FavoritesProvider provider, Context context)
    {
        super(context, "favorites.db", null, 1);
        this.provider = provider;
        this.context = context;
    }

    private native int a(String name, int defaultValue);

    public native int a();

	/**
	 * Reads columns by index, so columns must list position, row, package, class and label in that
	 * order, as FavoritesProvider.COLUMNS does. Selection arguments are passed as null, so
	 * selection must not contain placeholders.
	 */
	public ArrayList readEntries(SQLiteDatabase db, String tableName, String[] columns, String selection, String orderBy) {
		ArrayList list = new ArrayList();
		Cursor cursor = db.query(tableName, columns, selection, null, null, null, orderBy);
		while (cursor.moveToNext()) {
		    AppEntry entry = new AppEntry();
		    entry.setSlot(cursor.getInt(0));
		    entry.setRow(cursor.getInt(1));
		    entry.setPackageName(cursor.getString(2));
		    entry.setClassName(cursor.getString(3));
		    entry.setLabel(cursor.getString(4));
		    list.add(entry);
		}
		cursor.close();
		return list;
	}

    @Override
    public void onCreate(SQLiteDatabase db) {
        provider.createTable(db, "favorites");
        for (int i = 0; i < 10; i++) {
            provider.fillTable(db, "favorites", FavoritesProvider.COLUMNS,
                    new String[] {String.valueOf(i), String.valueOf(EasyController.integerG), "", "", ""});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldDbVersion, int currentDbVersion) {
        provider.dropTable(db, "favorites");
        onCreate(db);
    }
}
