/*
 * Manages the schema of a single-version SQLite database by handing table creation and removal to
 * the RecordProvider it was built with.
 */
package com.lanvolin.s6_edge_people.compass;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

class DatabaseHelper extends SQLiteOpenHelper {
    RecordProvider provider;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{2619, 2620, 2621});
    }

    public DatabaseHelper(RecordProvider recordProvider, Context context) {
        // A null name makes SQLiteOpenHelper open an in-memory database, so its contents exist
        // only while this helper lives; version is 1.
        super(context, null, null, 1);
        provider = recordProvider;
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        provider.createTable(db, provider.tableName);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before recreating discards every stored row on a version change.
        provider.dropTable(db, provider.tableName);
        onCreate(db);
    }

}
