/*
 * Checks that InnTagView lays tags out in rows of three, stores each tag's position and view on
 * its TagItem, and keeps only one tag selected at a time.
 */
package com.lanrevo.launcher3.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InnTagViewTest {
    @Test
    public void tagsFillRowsOfThreeAndAClickSelectsOnlyThatTag() {
        InnTagView view = new InnTagView(RuntimeEnvironment.getApplication());
        List tags = new ArrayList();
        for (String text : new String[] {"a", "b", "c", "d", "e"}) {
            TagItem item = new TagItem();
            item.setText(text);
            tags.add(item);
        }
        List clicked = new ArrayList();
        view.setInnTagClickListem(clicked::add);
        view.setTags(tags);
        // Five tags in rows of three give two rows, holding 3 and 2 tags.
        assertEquals(2, view.getChildCount());
        assertEquals(3, ((ViewGroup) view.getChildAt(0)).getChildCount());
        assertEquals(2, ((ViewGroup) view.getChildAt(1)).getChildCount());
        TagItem e = (TagItem) tags.get(4);
        // Index 4 falls in row 4 / 3 = 1 at column 4 % 3 = 1, which the next assertion checks.
        assertEquals(4, e.position);
        assertSame(e.view, ((ViewGroup) view.getChildAt(1)).getChildAt(1));
        e.view.performClick();
        assertEquals(1, clicked.size());
        assertSame(e, clicked.get(0));
        assertTrue(e.view.isSelected());
        // Selecting index 0 selects tag 0 and clears the earlier selection of tag 4.
        view.setSelectView(0);
        assertTrue(((TagItem) tags.get(0)).view.isSelected());
        assertEquals(false, e.view.isSelected());
    }
}
