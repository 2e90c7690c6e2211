/*
 * Checks two static helpers without opening their screens. The first is the circle avatar
 * painters, which draw into an ImageView in a palette colour chosen for each slot. The second is
 * EdgePeopleService.lookupContactId, which finds a contact id from a phone number through the
 * contacts provider.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract;
import android.widget.ImageView;

import com.lanvolin.contacts.ContactsStandIn;
import com.lanvolin.s6_edge_people.lib.EasyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleRulesTest {
    @Test
    public void avatarBitmapsAreTwiceTheSizeInThePaletteColour() {
        Context app = RuntimeEnvironment.getApplication();
        // The application is an EasyController, whose prefs hold the color_list keys that the
        // avatar helpers read.
        SharedPreferences prefs = ((EasyController) app).prefs;
        ImageView view = new ImageView(app);
        ContactActivity.makeCircleAvatar(false, 1, app, view, "A", 48);
        Bitmap disc = ((BitmapDrawable) view.getBackground()).getBitmap();
        // Bitmaps are twice the size argument, so 48 gives 96 px; pixel (48, 8) lies inside the
        // disc near the top of its centre column, and the corner stays transparent.
        assertEquals(96, disc.getWidth());
        assertEquals(0xFFEAB001, disc.getPixel(48, 8));
        assertEquals(0, disc.getPixel(1, 1));

        // Setting color_list_3 to 8 picks palette entry 8 for slot 3, and removing color_list_5
        // sets up the fallback checked below.
        prefs.edit().remove("color_list_5").putInt("color_list_3", 8).commit();
        ContactActivity.makeCircleAvatarFromPrefs(false, 3, app, view, "B", 30);
        assertEquals(0xFF3D53CB, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(30, 6));
        PeopleDetailSetting.drawColorCircle(false, 5, app, view, "C", 40);
        Bitmap circle = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(80, circle.getWidth());
        assertEquals(0xFFF12E6A, circle.getPixel(40, 6));
        // an absent key is written back with the slot's own index
        assertEquals(5, prefs.getInt("color_list_5", -1));
    }

    @Test
    public void contactIdIsFoundByNumber() {
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        ContactsStandIn.clear();
        ContactsStandIn.add("Ada", "+1 555 0100", 7);
        ContactsStandIn.add("Bob", "555-0101", 9);
        Context app = RuntimeEnvironment.getApplication();
        // The stored numbers contain spaces, a dash and a plus sign, while the queries pass plain
        // digits, with or without a leading plus, so the match has to ignore that formatting; an
        // unknown number gives null.
        assertEquals("9", EdgePeopleService.lookupContactId(app, "5550101"));
        assertEquals("7", EdgePeopleService.lookupContactId(app, "+15550100"));
        assertNull(EdgePeopleService.lookupContactId(app, "999"));
    }
}
