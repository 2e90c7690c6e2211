/*
 * Robolectric tests for Effect_select_activity. The screen offers nine effects, indexes 0 to 8,
 * through tags, next and previous buttons and a button panel. It shows the current effect in a
 * preview and saves it under "effect" in the "edge" preferences. Each test clears those
 * preferences and calls initStatics before opening, so it starts from the default effect,
 * Sunshine.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevo.launcher3.search.InnTagView;
import com.lanrevo.launcher3.search.TagItem;
import com.smart.edge_launcher_s7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectSelectActivityTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("edge", 0);
        prefs.edit().clear().commit();
        // The default is index 1: two previous clicks from it reach 8, and two next clicks reach
        // 3.
        Effect_select_activity.initStatics();
    }

    static Effect_select_activity open() {
        return Robolectric.buildActivity(Effect_select_activity.class).setup().get();
    }

    static String preview(Effect_select_activity activity) {
        return ((TextView) activity.previewView).getText().toString();
    }

    @Test
    public void tagClickHighlightsTheEffectAndShowsItInThePreview() throws Exception {
        Effect_select_activity activity = open();
        assertEquals("Sunshine", preview(activity));
        InnTagView tags = (InnTagView) activity.findViewById(R.id.tagView);
        // Tag 2 is Leaf. Clicking it selects that tag and deselects tag 1, the default.
        TagItem leaf = (TagItem) tags.getTags().get(2);
        leaf.view.performClick();
        assertEquals(2, activity.selectedIndex);
        assertTrue(leaf.view.isSelected());
        assertFalse(((TagItem) tags.getTags().get(1)).view.isSelected());
        assertEquals("Leaf", preview(activity));
        // The Leaf preview is painted with the solid colour 0xFF70AE0E.
        assertEquals(0xFF70AE0E, ((ColorDrawable) activity.previewView.getBackground()).getColor());
        Screens.save(activity, "Effect_select_activity");
    }

    @Test
    public void applyKeepsTheEffectAndResetRestoresTheDefault() {
        Effect_select_activity activity = open();
        // Two next clicks move from 1 to 3 (Lagoon). Apply stores 3, and a freshly opened activity
        // reads it back.
        activity.nextButton.performClick();
        activity.nextButton.performClick();
        activity.applyButton.performClick();
        assertEquals(3, prefs.getInt("effect", -1));
        activity = open();
        assertEquals(3, activity.selectedIndex);
        assertEquals("Lagoon", preview(activity));
        activity.findViewById(R.id.resetButton).performClick();
        // Reset removes the "effect" key rather than storing the default, and the preview returns
        // to Sunshine.
        assertFalse(prefs.contains("effect"));
        assertEquals("Sunshine", preview(activity));
        activity.findViewById(R.id.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextAndPreviousWrapAtTheEnds() {
        Effect_select_activity activity = open();
        activity.prevButton.performClick();
        activity.prevButton.performClick();
        // From 1, previous reaches 0 and then wraps to 8. Next from 8 wraps back to 0.
        assertEquals(8, activity.selectedIndex);
        activity.nextButton.performClick();
        assertEquals(0, activity.selectedIndex);
    }

    @Test
    public void buttonGroupSelectsItsEffectAndDimsTheOthers() {
        Effect_select_activity activity = open();
        ViewGroup group = (ViewGroup) activity.effectPanel;
        // Child 6 of the effect panel is Snow. The selected button gets alpha 1 and the others are
        // dimmed to 0.35.
        group.getChildAt(6).performClick();
        assertEquals(6, activity.selectedIndex);
        assertEquals("Snow", preview(activity));
        assertEquals(1f, group.getChildAt(6).getAlpha(), 0f);
        assertEquals(0.35f, group.getChildAt(1).getAlpha(), 0f);
    }
}
