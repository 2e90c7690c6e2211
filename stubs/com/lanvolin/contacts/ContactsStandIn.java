// Stand-in for the device contacts provider (ContactsContract), which Robolectric lacks: serves the contacts a test adds.
package com.lanvolin.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Register with Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY).
 * Serves contacts/[id][/photo], data[/phones][/id] and phone_lookup/number; a selection is read as
 * "col=? AND col=?".
 */
public class ContactsStandIn extends ContentProvider {
    static final List<String> COLUMNS = Arrays.asList("_id", "contact_id", "display_name", "data1", "number", "data2",
            "has_phone_number", "data15");
    static final List<Object[]> rows = new ArrayList<>();

    /** Adds a contact with one phone number; its data row has the same id. */
    public static void add(String name, String number, long id) {
        rows.add(new Object[]{id, id, name, number, number, "2", 1, null});
    }

    /** Gives contact id a photo (encoded image bytes). */
    public static void setPhoto(long id, byte[] image) {
        for (Object[] row : rows) {
            if (row[0].equals(id)) row[7] = image;
        }
    }

    public static void clear() {
        rows.clear();
    }

    /**
     * sortOrder is ignored, so rows come back in the order add() put them, where the real provider
     * sorts as asked.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] cols = projection == null ? COLUMNS.toArray(new String[0]) : projection;
        MatrixCursor cursor = new MatrixCursor(cols);
        List<String> path = uri.getPathSegments();
        String last = uri.getLastPathSegment();
        String id = null;
        for (String s : path) {
            if (s.matches("\\d+")) id = s;
        }
        for (Object[] row : rows) {
            boolean keep = path.get(0).equals("phone_lookup") ? PhoneNumberUtils.compare(last, (String) row[3])
                    : (id == null || id.equals(String.valueOf(row[0]))) && !("photo".equals(last) && row[7] == null)
                    && matches(row, selection, args);
            if (!keep) continue;
            Object[] out = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                int k = COLUMNS.indexOf(cols[i]);
                out[i] = k < 0 ? null : row[k];
            }
            cursor.addRow(out);
        }
        return cursor;
    }

    private static boolean matches(Object[] row, String selection, String[] args) {
        if (selection == null) return true;
        // Only ANDed "col=?" terms are read, each compared as a string with its argument; the real
        // provider takes any SQL WHERE clause.
        String[] parts = selection.split("(?i)\\s+and\\s+");
        for (int i = 0; i < parts.length; i++) {
            int k = COLUMNS.indexOf(parts[i].replace("?", "").replace("=", "").trim());
            if (k < 0 || !String.valueOf(row[k]).equals(args[i])) return false;
        }
        return true;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are ignored here (null or 0), where the real provider stores them.
     */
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
