/*
 * Tests RecordProvider, a table of RecordInfo rows keyed by kind. It covers saving, ordered
 * listing, content-provider style update and delete, photo storage, and dropping, filling and
 * recreating the table. Each test starts by dropping and recreating the table, because the data is
 * not confined to one provider instance.
 */
package com.lanvolin.s6_edge_people.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {
    RecordProvider store;

    @Before
    public void emptyStore() {
        store = new RecordProvider(RuntimeEnvironment.getApplication());
        // Dropping and then creating leaves an empty table regardless of what earlier tests saved.
        store.dropTable(store.database, store.tableName);
        store.createTable(store.database, store.tableName);
    }

    /**
     * Builds a starred record whose kind is the slot and whose number ends in the slot; for
     * example, slot 5 gives "555 015".
     */
    static RecordInfo person(int slot, String name) {
        RecordInfo info = new RecordInfo();
        info.kind = slot;
        info.name = name;
        info.number = "555 01" + slot;
        info.starred = 1;
        return info;
    }

    RecordInfo first() {
        return (RecordInfo) store.listRecords().get(0);
    }

    @Test
    public void saveListUpdateRemove() {
        store.saveRecord(person(5, "Cy"));
        store.saveRecord(person(2, "Di"));
        // Saving kind 5 again replaces "Cy" with "Cyd" rather than adding a row, so two rows
        // remain. The expected order puts kind 2, "Di", first.
        store.saveRecord(person(5, "Cyd"));
        assertEquals(2, store.listRecords().size());
        assertEquals("Di", first().name);
        assertEquals("Cyd", ((RecordInfo) store.listRecords().get(1)).name);
        // every RecordProvider shares the one in-memory store
        assertEquals(2, new RecordProvider(RuntimeEnvironment.getApplication()).listRecords().size());

        ContentValues off = new ContentValues();
        off.put("starred", 0);
        // The uri argument is null, and the kind=? selection matches only Di's row, so one row
        // changes.
        assertEquals(1, store.update(null, off, "kind=?", new String[]{"2"}));
        assertEquals(0, first().starred);
        off.put("favorite", 1);
        // A null where clause updates both rows. The values still carry starred 0 alongside
        // favorite 1.
        assertEquals(2, store.updateRows(store.database, store.tableName, off, null));
        assertEquals(1, first().favorite);

        // Deleting kind 2 leaves only Cyd.
        assertEquals(1, store.delete(null, "kind=?", new String[]{"2"}));
        assertEquals(1, store.listRecords().size());
        assertEquals("Cyd", first().name);
    }

    @Test
    public void photoIsStoredWithTheRecord() throws Exception {
        // An 8 by 8 green bitmap is written as PNG and read back through openImage. PNG keeps the
        // pixel exact, so pixel (4,4) must stay green after the save and reload.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecordInfo info = person(1, "Ed");
        info.photoUri = Uri.fromFile(file);
        info.photo = store.openImage(info.photoUri);
        store.saveRecord(info);
        assertEquals(Color.GREEN, first().photo.getPixel(4, 4));
        assertEquals(info.photoUri, first().photoUri);
    }

    @Test
    public void tableDropAndFill() {
        // Columns and values are parallel arrays, and the string "4" comes back as the integer
        // kind 4.
        store.fillTable(store.database, store.tableName, new String[]{"kind", "name", "starred"}, new String[]{"4", "Eve", "1"});
        assertEquals("Eve", first().name);
        assertEquals(4, first().kind);
        // Once the table is dropped, listing fails with SQLiteException, which the flag records.
        store.dropTable(store.database, store.tableName);
        boolean gone = false;
        try {
            store.listRecords();
        } catch (SQLiteException e) {
            gone = true;
        }
        assertTrue(gone);
        store.createTable(store.database, store.tableName);
        // Recreating the table gives an empty list.
        assertEquals(0, store.listRecords().size());
    }
}
