package com.lanvolin.s6_edge_people.compass;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Every operation here, including the ContentProvider overrides, is declared native. Its body
 * lives outside Java, so these signatures must stay as they are.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class RecordProvider extends ContentProvider {
    public String tableName;
    public SQLiteDatabase database;

    private Context context;
    private DatabaseHelper helper;

    public RecordProvider(Context context) {
    }

    static {
        // Runs once at class load, before onCreate or any native method below can be reached.
        fixHelper.fixfunc(new int[]{2583, 2584, 2585, 2586, 2587, 2588, 2589, 2590, 2591, 2592, 2593, 2594, 2595, 2596, 2597, 2598, 2599});
    }

    @Override
    public native boolean onCreate();

    public native void saveRecord(RecordInfo recordInfo);

    public native void createTable(SQLiteDatabase db, String table);


    public native void fillTable(SQLiteDatabase db, String table, String[] columns, String[] values);

    private native DatabaseHelper openHelper();

    private native void removeRecords(String table, String whereClause, String[] whereArgs);

    private native Bitmap openImage(Uri uri);


    public native void setSyncState(int state);

    /**
     * A ContentProvider query may hand back null as well as an empty Cursor, so callers must
     * handle both.
     */
    @Override
    public native Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);


    @Override
    public native Uri insert(Uri uri, ContentValues contentValues);

    public native void dropTable(SQLiteDatabase db, String table);

    @Override
    public native int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    public native int updateRows(SQLiteDatabase db, String table, ContentValues contentValues, String whereClause);

    public native ArrayList listRecords();

    @Override
    public native String getType(Uri uri);

}
