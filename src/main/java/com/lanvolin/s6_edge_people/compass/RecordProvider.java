/*
 * Keeps contact-like records in one table named "people" inside a single process-wide in-memory
 * SQLite database. The ContentProvider methods query, insert, update and delete all ignore the Uri
 * they receive. Every database call first goes through openHelper, which builds the shared
 * DatabaseHelper on first use and returns it. That helper calls back into createTable and
 * dropTable on the provider it was built with. saveRecord replaces any row of the same kind before
 * inserting, and listRecords reads every row back into RecordInfo objects ordered by kind.
 */
package com.lanvolin.s6_edge_people.compass;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * setSyncState and getType are declared native; each body
 * lives outside Java, so these signatures must stay as they are.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class RecordProvider extends ContentProvider {
    /**
     * Set to "people" in onCreate, and every read or write uses it, so onCreate must run before
     * any of them.
     */
    public String tableName;
    public SQLiteDatabase database;

    private Context context;
    private DatabaseHelper helper;

    public RecordProvider(Context context) {
        this.context = context;
        // The constructor runs onCreate itself, so an instance created with new is ready to use
        // straight away.
        onCreate();
    }

    /** The one in-memory store of the process, shared by every RecordProvider. */
    static DatabaseHelper store;

    static {
        fixHelper.fixfunc(new int[]{2583, 2584, 2585, 2586, 2587, 2588, 2589, 2590, 2591, 2592, 2593, 2594, 2595, 2596, 2597, 2598, 2599});
    }

    @Override
    public boolean onCreate() {
        tableName = "people";
        // On the store's first open this triggers DatabaseHelper.onCreate, which builds the table
        // using the tableName assigned just above.
        database = openHelper().getWritableDatabase();
        return true;
    }

    public void saveRecord(RecordInfo recordInfo) {
        ContentValues values = new ContentValues();
        values.put("kind", recordInfo.kind);
        values.put("starred", recordInfo.starred);
        values.put("favorite", recordInfo.favorite);
        values.put("name", recordInfo.name);
        values.put("number", recordInfo.number);
        // A null photoUri is stored as SQL NULL rather than the string "null".
        values.put("photoUri", recordInfo.photoUri == null ? null : recordInfo.photoUri.toString());
        if (recordInfo.photo != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect; the bytes are decoded
            // again in listRecords.
            recordInfo.photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("photo", out.toByteArray());
        }
        // Deleting rows of the same kind first turns the save into a replace: saving kind 3 twice
        // leaves one kind-3 row holding the second record's values.
        removeRecords(tableName, "kind=?", new String[]{String.valueOf(recordInfo.kind)});
        insert(null, values);
    }

    /**
     * These columns match exactly what saveRecord writes and listRecords reads; IF NOT EXISTS
     * makes a repeated call harmless.
     */
    public void createTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind INTEGER, starred INTEGER,"
                + " favorite INTEGER, name TEXT, number TEXT, photoUri TEXT, photo BLOB)");
    }


    /**
     * Pairs columns and values by index, storing every value as a string; values must be at least
     * as long as columns or the loop throws ArrayIndexOutOfBoundsException. For example, columns
     * {"name","number"} with values {"Ann","555"} inserts one row.
     */
    public void fillTable(SQLiteDatabase db, String table, String[] columns, String[] values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], values[i]);
        }
        db.insert(table, null, row);
    }

    private DatabaseHelper openHelper() {
        // The store is created only once, with this provider as its table builder, so later
        // providers reuse it and createTable and dropTable run on whichever provider came first.
        if (store == null) {
            store = new DatabaseHelper(this, context);
        }
        return helper = store;
    }

    private void removeRecords(String table, String whereClause, String[] whereArgs) {
        // SQLiteOpenHelper returns its already open database after the first call, so reopening
        // before each delete costs little.
        database = openHelper().getWritableDatabase();
        database.delete(table, whereClause, whereArgs);
    }

    public Bitmap openImage(Uri uri) {
        try {
            // Returns null when the resolver cannot open the Uri, and decodeStream also yields
            // null for data it cannot decode.
            return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }


    public native void setSyncState(int state);

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        database = openHelper().getWritableDatabase();
        // No grouping or having clause is applied; a null selection returns every row.
        return database.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
    }


    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        database = openHelper().getWritableDatabase();
        return ContentUris.withAppendedId(Uri.parse("content://compass/" + tableName), database.insert(tableName, null, contentValues));
    }

    public void dropTable(SQLiteDatabase db, String table) {
        // Called from DatabaseHelper.onUpgrade before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + table);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        database = openHelper().getWritableDatabase();
        // Returns the number of rows changed; a null selection updates every row.
        return database.update(tableName, contentValues, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        database = openHelper().getWritableDatabase();
        // Returns the number of rows removed; a null selection empties the table.
        return database.delete(tableName, selection, selectionArgs);
    }

    public int updateRows(SQLiteDatabase db, String table, ContentValues contentValues, String whereClause) {
        // No bind arguments are passed, so whereClause must carry literal values; a null clause
        // updates every row in the table.
        return db.update(table, contentValues, whereClause, null);
    }

    public ArrayList listRecords() {
        ArrayList<RecordInfo> list = new ArrayList<RecordInfo>();
        // Goes through query, so it reads the shared table with all columns, sorted by kind in
        // ascending order.
        Cursor cursor = query(null, null, null, null, "kind");
        while (cursor.moveToNext()) {
            RecordInfo info = new RecordInfo();
            // Every column read here is created in createTable; RecordInfo fields without a
            // column, such as nickname, keep their defaults.
            info.kind = cursor.getInt(cursor.getColumnIndex("kind"));
            info.starred = cursor.getInt(cursor.getColumnIndex("starred"));
            info.favorite = cursor.getInt(cursor.getColumnIndex("favorite"));
            info.name = cursor.getString(cursor.getColumnIndex("name"));
            info.number = cursor.getString(cursor.getColumnIndex("number"));
            String uri = cursor.getString(cursor.getColumnIndex("photoUri"));
            info.photoUri = uri == null ? null : Uri.parse(uri);
            byte[] photo = cursor.getBlob(cursor.getColumnIndex("photo"));
            // A NULL blob leaves photo null, and decodeByteArray also returns null for bytes it
            // cannot decode.
            info.photo = photo == null ? null : BitmapFactory.decodeByteArray(photo, 0, photo.length);
            list.add(info);
        }
        // The cursor is closed only after the whole loop has copied every row into the list.
        cursor.close();
        return list;
    }

    @Override
    public native String getType(Uri uri);

}
