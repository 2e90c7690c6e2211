/*
 * Covers the people screen ContactActivity, whose list of eight slots is backed by
 * AppUtils.recordCache and persisted through RecordProvider, along with the PeopleDetailSetting
 * editor and what EdgeActivity shows from the saved records. Each test starts from two contacts
 * added to ContactsStandIn, an emptied record table and color_list_0 set to 2, with Ada and Bob
 * already picked into the first two slots. A pick goes through the avatar view's ACTION_PICK on
 * phone numbers and is answered with a Data uri carrying the contact's data id. Tests read a fresh
 * RecordProvider as well as the cache to check that changes reach the store.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvolin.contacts.ContactsStandIn;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleTest {
    ContactActivity screen;
    ListView list;

    /**
     * Encodes a 40 by 40 bitmap of one colour as PNG bytes, used both as a contact photo and as a
     * picked image file.
     */
    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Contacts made for the test, an empty record store, and the people screen with two people picked. */
    @Before
    public void pickTwoPeople() {
        // Registering the provider under the contacts authority sends the activity's contact
        // queries to it, and clear empties what an earlier test added.
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        ContactsStandIn.clear();
        ContactsStandIn.add("Ada Lovelace", "+1 555 0100", 7);
        ContactsStandIn.add("Bob Stone", "555 0101", 9);
        // Only Bob has a photo, so slot 1 shows it while slot 0 falls back to a drawn avatar.
        ContactsStandIn.setPhoto(9, png(Color.RED));
        RecordProvider store = new RecordProvider(RuntimeEnvironment.getApplication());
        // Dropping and recreating the table empties the store, so each test starts with no saved
        // people.
        store.dropTable(store.database, store.tableName);
        store.createTable(store.database, store.tableName);
        ((EasyController) RuntimeEnvironment.getApplication()).prefsEditor.putInt("color_list_0", 2).commit();
        screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        list = screen.findViewById(R.id.contactList);
        // Picks fill the free slots in order, putting Ada in slot 0 and Bob in slot 1.
        pick(7);
        pick(9);
    }

    void pick(long dataId) {
        screen.findViewById(R.id.avatarView).performClick();
        // Each pick must be an ACTION_PICK on the phone content uri, and the reply names the data
        // row by its id.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(Phone.CONTENT_URI, pick.getData());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, dataId)));
    }

    View row(int slot) {
        // Builds a fresh row view for the slot from the adapter, so it reflects the cache as it is
        // now.
        return list.getAdapter().getView(slot, null, list);
    }

    @Test
    public void screenListsTheSlotsAndAddsPickedContacts() throws Exception {
        // The list shows eight slots with only two people, and the empty ones show the people_add
        // text.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Ada Lovelace", AppUtils.recordCache[0].name);
        assertEquals("+1 555 0100", AppUtils.recordCache[0].number);
        assertEquals("Bob Stone", AppUtils.recordCache[1].name);
        assertNotNull(AppUtils.recordCache[1].photo);
        assertNull(AppUtils.recordCache[2]);
        assertEquals("Ada Lovelace", ((TextView) row(0).findViewById(R.id.textView)).getText().toString());
        assertEquals(screen.getString(R.string.people_add), ((TextView) row(2).findViewById(R.id.textView)).getText().toString());
        // slot 0's avatar takes palette colour 2 from "color_list_0"
        Bitmap avatar = ((BitmapDrawable) ((ImageView) row(0).findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // The drawn avatar is 88 px, twice a size of 44, and pixel (44, 12) lies inside the top of
        // the disc.
        assertEquals(88, avatar.getWidth());
        assertEquals(0xFF70AE0E, avatar.getPixel(44, 12));
        // Bob's row shows his contact photo instead of a drawn disc.
        assertEquals(Color.RED, ((BitmapDrawable) ((ImageView) row(1).findViewById(R.id.imageView)).getDrawable()).getBitmap().getPixel(5, 5));
        Screens.save(screen, "ContactActivity");
    }

    @Test
    public void longPressDeletesAfterConfirm() {
        // A long press asks before deleting: the negative button dismisses the dialog and keeps
        // slot 1, while the positive one clears the slot and removes the record, leaving one
        // person in the store.
        list.getOnItemLongClickListener().onItemLongClick(list, row(1), 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertNotNull(AppUtils.recordCache[1]);
        list.getOnItemLongClickListener().onItemLongClick(list, row(1), 1, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppUtils.recordCache[1]);
        assertEquals(1, new RecordProvider(screen).listRecords().size());
    }

    @Test
    public void rowsMoveAndToggle() {
        // The row button moves a person one slot down, so Bob and Ada swap, and then Ada moves
        // from slot 1 to the empty slot 2, leaving slot 1 empty; the image button on slot 0 leaves
        // Bob first.
        row(0).findViewById(R.id.button).performClick();
        assertEquals("Bob Stone", AppUtils.recordCache[0].name);
        assertEquals("Ada Lovelace", AppUtils.recordCache[1].name);
        row(1).findViewById(R.id.button).performClick();
        assertNull(AppUtils.recordCache[1]);
        assertEquals("Ada Lovelace", AppUtils.recordCache[2].name);
        row(0).findViewById(R.id.imageButton).performClick();
        assertEquals("Bob Stone", AppUtils.recordCache[0].name);
        // The icon toggles starred for the person in that slot, from 1 to 0 and back, so picked
        // people start out starred.
        row(2).findViewById(R.id.icon).performClick();
        assertEquals(0, AppUtils.recordCache[2].starred);
        row(2).findViewById(R.id.icon).performClick();
        assertEquals(1, AppUtils.recordCache[2].starred);
        assertEquals(2, ((RecordInfo) new RecordProvider(screen).listRecords().get(1)).kind);
    }

    @Test
    public void editorChangesNamePhoneAndPhoto() throws Exception {
        // Clicking a filled row opens the editor with an intent for that person, and the editor
        // fills its name and phone fields from it.
        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        PeopleDetailSetting editor = Robolectric.buildActivity(PeopleDetailSetting.class, open).setup().get();
        EditText name = editor.findViewById(R.id.nameInput);
        EditText phone = editor.findViewById(R.id.phoneInput);
        assertEquals("Ada Lovelace", name.getText().toString());
        assertEquals("+1 555 0100", phone.getText().toString());
        // nameDelete and phoneIcon both clear their fields, and the check buttons then accept the
        // new text.
        editor.findViewById(R.id.nameDelete).performClick();
        editor.findViewById(R.id.phoneIcon).performClick();
        assertEquals("", name.getText().toString() + phone.getText());
        name.setText("Ada");
        phone.setText("555 0199");
        editor.findViewById(R.id.nameCheck).performClick();
        editor.findViewById(R.id.phoneCheck).performClick();

        // The photo is answered as a file uri in the cache folder, because the editor asks for any
        // image type.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(Color.BLUE));
        }
        editor.findViewById(R.id.photoView).performClick();
        Intent choose = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("image/*", choose.getType());
        shadowOf(editor).receiveResult(choose, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.save(editor, "PeopleDetailSetting");
        editor.findViewById(R.id.saveButton).performClick();
        assertTrue(editor.isFinishing());

        // After the save, the first record holds the edited name and number and the blue photo,
        // with starred 0 and favorite 1.
        RecordInfo saved = (RecordInfo) new RecordProvider(editor).listRecords().get(0);
        assertEquals("Ada", saved.name);
        assertEquals("555 0199", saved.number);
        assertEquals(0, saved.starred);
        assertEquals(1, saved.favorite);
        assertEquals(Color.BLUE, saved.photo.getPixel(3, 3));
    }

    @Test
    public void tappingAnEmptyRowPutsThePickedContactInThatRow() {
        // Tapping empty slot 6 picks for that slot, so Ada lands in slot 6 rather than the first
        // free slot 2.
        shadowOf(list).performItemClick(6);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, 7)));
        assertEquals("Ada Lovelace", AppUtils.recordCache[6].name);
        assertNull(AppUtils.recordCache[2]);
    }

    @Test
    public void aPersonWithoutANameKeepsABadgeOnTheEdgeScreen() {
        shadowOf(list).performItemClick(0);
        PeopleDetailSetting editor = Robolectric.buildActivity(PeopleDetailSetting.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.nameDelete).performClick();
        editor.findViewById(R.id.saveButton).performClick();
        // EdgeActivity is built after the save, and its flag row still holds two entries although
        // one name was cleared.
        EdgeActivity edge = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        assertEquals(2, ((android.view.ViewGroup) edge.findViewById(R.id.flagRow)).getChildCount());
    }

    @Test
    public void edgeReadsTheSavedPeople() {
        // the edge screen and service hold their own RecordProvider; it lists what the people screen saved
        ArrayList people = new RecordProvider(RuntimeEnvironment.getApplication()).listRecords();
        // Both people come from the picks made in setup; Bob is listed second and is starred.
        assertEquals(2, people.size());
        assertEquals("Bob Stone", ((RecordInfo) people.get(1)).name);
        assertEquals(1, ((RecordInfo) people.get(1)).starred);
    }
}
