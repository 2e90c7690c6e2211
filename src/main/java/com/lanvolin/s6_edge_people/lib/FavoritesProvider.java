package com.lanvolin.s6_edge_people.lib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * ContentProvider for favorite slots. The system uses the no-argument constructor; EasyController
 * uses the Context constructor to read and write slots directly.
 */
public class FavoritesProvider extends ContentProvider {
    public SQLiteDatabase db;
    private Context context;
    private DbHelper helper;

    static {
        fixHelper.fixfunc(new int[]{4335, 4336, 4337, 4338, 4339, 4340, 4341, 4342, 4343, 4344, 4345, 4346, 4347, 4348,
                4349, 4350, 4351, 4352, 4353});
    }
    
    public FavoritesProvider() {
    }
    
    /**
     * context is set only here; with the no-argument constructor it stays null.
     */
    public FavoritesProvider(Context ctx)
    {
    	this.context = ctx;
    }

    private native void a(SQLiteDatabase db, AppEntry entry, int position, boolean dup);

    private native DbHelper d();

    public native int a(SQLiteDatabase db, String tableName, ContentValues values, String clause);

    /**
     * EasyController calls this with "favorites", integerG and 10, and treats each result element
     * as an AppEntry.
     */
    public native ArrayList a(String tableName, int row, int column);

    /**
     * EasyController calls this after each read or write batch.
     */
    public native void a();

    public native void a(SQLiteDatabase db, String tableName);

    public native void a(SQLiteDatabase db, String tableName, String[] columns, String[] values);

    public native void a(AppEntry entry);

    native void b();

    public native void b(SQLiteDatabase db, String tableName);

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
