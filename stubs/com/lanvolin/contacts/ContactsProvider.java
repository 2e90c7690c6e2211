// Stand-in for the device's contacts provider (ContactsContract): an in-memory table, registered by tests only.
package com.lanvolin.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per phone number, with the columns of Contacts, Phone and PhoneLookup. A query keeps the rows whose
 * columns equal the arguments of a "col=? AND col=?" selection; a phone_lookup/NUMBER query keeps the rows
 * whose number matches NUMBER. Rows stay until a test clears them.
 */
public class ContactsProvider extends ContentProvider {
    static final String[] COLUMNS = {"_id", "contact_id", "display_name", "data1", "number"};
    public static final List<Map<String, String>> rows = new ArrayList<>();

    public static void add(String id, String name, String number) {
        Map<String, String> row = new HashMap<>();
        for (String column : COLUMNS) row.put(column, id);
        row.put("display_name", name);
        row.put("data1", number);
        row.put("number", number);
        rows.add(row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        String[] terms = selection == null ? new String[0] : selection.split("(?i) and ");
        boolean lookup = uri.getPath().startsWith("/phone_lookup/");
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, String> row : rows) {
            boolean match = !lookup || PhoneNumberUtils.compare(uri.getLastPathSegment(), row.get("number"));
            for (int i = 0; i < terms.length; i++) {
                match &= args[i].equals(row.get(terms[i].replaceAll("[\\s=?]", "")));
            }
            if (match) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
