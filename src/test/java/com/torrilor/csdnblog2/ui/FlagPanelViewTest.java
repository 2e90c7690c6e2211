/*
 * Renders badges with createFlagBitmap and checks their pixels: the asked width, transparent
 * corners, a disc filled with the given colour, white pixels of the initial in the middle, and a
 * different fill when the first argument is true. It also checks that getLeadingGlyph returns only
 * the first character of a multi-character string.
 */
package com.torrilor.csdnblog2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlagPanelViewTest {
    @Test
    public void badgeBitmapIsAColouredDiscWithAWhiteInitial() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap badge = new FlagPanelView(null, null).createFlagBitmap(false, Color.BLUE, context, "Mia", 80);
        assertEquals(80, badge.getWidth());
        // The corner pixel lies outside the disc, so it stays fully transparent.
        assertEquals(0, Color.alpha(badge.getPixel(1, 1)));
        // (8, 40) lies on the middle row near the left edge, inside the disc, so it shows the
        // fill.
        assertEquals(Color.BLUE, badge.getPixel(8, 40));
        int white = 0;
        // The 40 × 40 box in the centre must hold at least one pure white pixel from the initial.
        for (int x = 20; x < 60; x++) {
            for (int y = 20; y < 60; y++) {
                white += badge.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertNotEquals(0, white);
        Bitmap marked = new FlagPanelView(null, null).createFlagBitmap(true, Color.BLUE, context, "Mia", 80);
        assertNotEquals(badge.getPixel(8, 40), marked.getPixel(8, 40));
        assertEquals("\u0e2a", FlagPanelView.getLeadingGlyph("\u0e2a\u0e21\u0e0a\u0e32\u0e22"));
    }
}
