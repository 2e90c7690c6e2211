/*
 * Opens AppsEdgeSetting and expands its second group. It checks that choosing a row stores the
 * choice in the application's prefs and shows the row checked, then saves a screenshot.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvolin.s6_edge_people.lib.EasyController;
import com.smart.edge_launcher_s7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsEdgeSettingTest {
    @Test
    public void groupsExpandAndAChildChoiceIsApplied() throws Exception {
        AppsEdgeSetting setting = Robolectric.buildActivity(AppsEdgeSetting.class).setup().get();
        ExpandableListView list = (ExpandableListView) setting.findViewById(R.id.listView);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(1);
        // Runs pending main-looper work so the list has laid out the new rows before getChildAt
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Blue", ((TextView) list.getChildAt(6)).getText().toString());
        list.getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The value 4 under apps_edge_1 is what the test expects to be stored for the Blue row
        // chosen in group 1.
        assertEquals(4, ((EasyController) setting.getApplication()).prefs.getInt("apps_edge_1", 0));
        assertTrue(((CheckedTextView) list.getChildAt(6)).isChecked());
        // Finishes the check mark's state animation so the screenshot shows the final checked
        // state.
        list.jumpDrawablesToCurrentState();
        Screens.save(setting, "AppsEdgeSetting");
    }
}
