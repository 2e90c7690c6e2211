/*
 * Four tests, one per screen: the colour notification picker and how its stored colour shows on a
 * drawn avatar, the help list whose groups expand and whose child button collapses them, the clean
 * screen's used-memory percentage, and the support screen's details toggle. Each test builds its
 * activity through Robolectric, drives it by clicking views and saves a screenshot through
 * Screens.save.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolin.util.MemoryUtil;
import com.smart.edge_launcher_s7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Colour notification, help, clean and support screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screens13Test {
    /**
     * The colour expected on an avatar for palette index 4, the value the picker stores in the
     * first test.
     */
    static final int BLUE = 0xFF0FAAE3;

    @Test
    public void pickedColourIsStoredForThePersonAndTheirAvatarShowsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Cleared so that only the key written by this test exists.
        app.getSharedPreferences("edge", 0).edit().clear().commit();
        ColorNotificationActivity activity = Robolectric.buildActivity(ColorNotificationActivity.class).setup().get();
        activity.colorPanel3.performClick();
        activity.colorButton5.performClick();
        // Panel 3 selects slot 2 and button 5 stores palette index 4 under color_list_2, while the
        // other slots get no key.
        assertEquals(4, app.getSharedPreferences("edge", 0).getInt("color_list_2", -1));
        assertFalse(app.getSharedPreferences("edge", 0).contains("color_list_0"));
        // Only the chosen panel's first child is marked selected.
        assertTrue(activity.colorPanel3.getChildAt(0).isSelected());
        assertFalse(activity.colorPanel1.getChildAt(0).isSelected());
        Screens.save(activity, "ColorNotificationActivity");

        ImageView avatar = new ImageView(app);
        // Reading slot 2's key through makeCircleAvatarFromPrefs gives the picked colour at the
        // centre of the 40 px bitmap, twice the size of 20.
        ContactActivity.makeCircleAvatarFromPrefs(false, 2, app, avatar, "", 20);
        Bitmap bitmap = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(BLUE, bitmap.getPixel(20, 20));
    }

    @Test
    public void helpGroupsOpenToTheirEntriesAndTheButtonClosesThem() throws Exception {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.helpList);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        // Clicking group 1 expands it, and its second child shows the help_d2b text.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertTrue(list.isGroupExpanded(1));
        View child = list.getExpandableListAdapter().getChildView(1, 1, true, null, list);
        assertEquals(activity.getString(R.string.help_d2b),
                ((TextView) child.findViewById(R.id.childDescription)).getText().toString());
        // Runs the pending main-looper work before the screenshot.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.save(activity, "HelpActivity");
        // The child's button collapses its own group.
        child.findViewById(R.id.childButton).performClick();
        assertFalse(list.isGroupExpanded(1));
    }

    @Test
    public void cleanShowsTheUsedMemoryPercentageItReturns() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Available memory is a quarter of the total, converted from MB to bytes, so used memory
        // is 1 - 1/4 = 75%, the text shown after the button click.
        info.availMem = MemoryUtil.getTotalMemoryMb(app) * 1048576L / 4;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        Activity_rockect_clean activity = Robolectric.buildActivity(Activity_rockect_clean.class).setup().get();
        activity.button.performClick();
        TextView status = (TextView) activity.findViewById(R.id.statusText);
        assertEquals("75%", status.getText().toString());
        Screens.save(activity, "Activity_rockect_clean");
        // The action button finishes the screen.
        activity.findViewById(R.id.actionButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportDetailsToggleAndBackLeaves() throws Exception {
        Activity_support_activity activity = Robolectric.buildActivity(Activity_support_activity.class).setup().get();
        View info = activity.findViewById(R.id.infoView);
        // Each click flips the info view between visible and gone.
        activity.button.performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        Screens.save(activity, "Activity_support_activity");
        activity.button.performClick();
        assertEquals(View.GONE, info.getVisibility());
        // The action button finishes the screen.
        activity.findViewById(R.id.actionButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
