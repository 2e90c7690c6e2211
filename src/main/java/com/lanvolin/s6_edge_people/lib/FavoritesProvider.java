/*
 * Stores the ten favorite slots in the favorites table of favorites.db, one row per slot keyed by
 * position. Callers create it with a Context, read or save entries, then call closeDatabase. The
 * database opens lazily on first use through a DbHelper that is also created lazily, and DbHelper
 * calls back into createTable and fillTable when the file is first built. The ContentProvider
 * overrides are native and have no Java body.
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ali.fixHelper;

import java.util.ArrayList;

public class FavoritesProvider extends ContentProvider {
    public SQLiteDatabase db;
    private Context context;
    private DbHelper helper;
    /** Slot table columns: slot index, row value, package, class and label. */
    static final String[] COLUMNS = {"position", "row", "package", "class", "label"};

    static {
        fixHelper.fixfunc(new int[]{4335, 4336, 4337, 4338, 4339, 4340, 4341, 4342, 4343, 4344, 4345, 4346, 4347, 4348,
                4349, 4350, 4351, 4352, 4353});
    }
    
    public FavoritesProvider() {
    }
    
    public FavoritesProvider(Context ctx)
    {
    	this.context = ctx;
    }

    /**
     * Writes all five columns with replace. Because position is the primary key, any existing row
     * for that slot is removed and the new one inserted, so each slot holds one row; saving slot 3
     * twice leaves a single row with position 3.
     */
    private void putEntry(SQLiteDatabase db, AppEntry entry, int position, boolean dup) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[0], position);
        values.put(COLUMNS[1], entry.getRow());
        values.put(COLUMNS[2], entry.getPackageName());
        values.put(COLUMNS[3], entry.getClassName());
        values.put(COLUMNS[4], entry.getLabel());
        db.replace("favorites", null, values);
    }

    private DbHelper openHelper() {
        if (helper == null) helper = new DbHelper(this, context);
        return helper;
    }

    public native int a(SQLiteDatabase db, String tableName, ContentValues values, String clause);

    /**
     * Opens the database if needed and leaves it open. It returns rows ordered by position whose
     * row equals row and whose slot is below column; for example, row integerG with column 10
     * keeps slots 0..9 of that row.
     */
    public ArrayList readEntries(String tableName, int row, int column) {
        openDatabase();
        ArrayList list = new ArrayList();
        for (Object o : openHelper().readEntries(db, tableName, COLUMNS, null, COLUMNS[0])) {
            AppEntry entry = (AppEntry) o;
            if (entry.getRow() == row && entry.getSlot() < column) list.add(entry);
        }
        return list;
    }

    /**
     * Sets db to null so the next openDatabase reopens through the helper.
     */
    public void closeDatabase() {
        if (db != null) db.close();
        db = null;
    }

    public void createTable(SQLiteDatabase db, String tableName) {
        // position is declared INTEGER PRIMARY KEY, so it serves as the SQLite rowid and must be
        // unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + COLUMNS[0] + " INTEGER PRIMARY KEY, "
                + COLUMNS[1] + " INTEGER, " + COLUMNS[2] + " TEXT, " + COLUMNS[3] + " TEXT, " + COLUMNS[4] + " TEXT)");
    }

    /**
     * Puts every value in as text, and SQLite's INTEGER affinity stores numeric strings in
     * position and row as integers. values must be at least as long as columns. A duplicate
     * position makes insert return -1 instead of throwing.
     */
    public void fillTable(SQLiteDatabase db, String tableName, String[] columns, String[] values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columns.length; i++) row.put(columns[i], values[i]);
        db.insert(tableName, null, row);
    }

    /**
     * Saves at entry.getSlot() and leaves the database open; callers close it with closeDatabase.
     */
    public void saveEntry(AppEntry entry) {
        openDatabase();
        putEntry(db, entry, entry.getSlot(), false);
    }

    void openDatabase() {
        // The first getWritableDatabase call runs DbHelper.onCreate, or onUpgrade, when the file
        // is new or its version differs.
        if (db == null) db = openHelper().getWritableDatabase();
    }

    public void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    public native long c();

    @Override
	public native int delete(Uri uri, String selection, String[] selectionArgs);

	@Override
	public native String getType(Uri uri);

	@Override
	public native Uri insert(Uri uri, ContentValues values);

	@Override
	public native boolean onCreate();

	@Override
	public native Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder);

	@Override
	public native int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs);
}
