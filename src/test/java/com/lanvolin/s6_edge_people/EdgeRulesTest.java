/*
 * Robolectric tests for small helpers. They cover dp conversion with no resources, the empty-text
 * bitmap, FastBlur's radius rules and in-place mode, and EdgeActivity's private sample-size
 * calculation.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeRulesTest {
    /**
     * A 40 by 40 bitmap with alternating black and white columns. Any horizontal blur mixes
     * neighbouring columns into grey.
     */
    static Bitmap stripes() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, x % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void sizesWithoutDisplayMetricsAndEmptyTextBitmapsStillWork() {
        // A ContextWrapper with a null base has no display metrics, and dpToPx then returns the dp
        // value unchanged.
        assertEquals(10, DisplayUtil.dpToPx(new ContextWrapper(null), 10));
        // Even empty text yields a bitmap 1 px wide.
        assertEquals(1, com.lanvolin.s6_edge_people.snowfall.AppUtils.createTextBitmap("").getWidth());
    }

    @Test
    public void fastBlurChangesTheBitmapWithinItsRadiusBounds() {
        Bitmap source = stripes();
        Bitmap blurred = FastBlur.stackBlur(source, 3, false);
        assertEquals(Color.BLACK, source.getPixel(10, 10));
        int grey = Color.red(blurred.getPixel(10, 10));
        assertNotEquals(0, grey);
        assertNotEquals(255, grey);
        // Radius 0 returns null. Radius 1 with true returns the same bitmap object and changes its
        // pixels, so the flag selects blurring in place.
        assertNull(FastBlur.stackBlur(source, 0, false));
        assertSame(source, FastBlur.stackBlur(source, 1, true));
        assertNotEquals(Color.BLACK, source.getPixel(10, 10));
    }

    @Test
    public void calculateInSampleSizeTakesTheLargerRoundedRatio() throws Exception {
        // The method is private and static, so it is made accessible and invoked with a null
        // receiver.
        Method m = EdgeActivity.class.getDeclaredMethod("calculateInSampleSize", BitmapFactory.Options.class, int.class, int.class);
        m.setAccessible(true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // For 4000 by 3000 into 1000 by 1000 the ratios are 4 and 3, giving 4. Equal sizes give 1.
        // For 1000 by 2500 the ratios are 1 and 2.5, and 2.5 rounds up to 3.
        assertEquals(4, m.invoke(null, options, 1000, 1000));
        assertEquals(1, m.invoke(null, options, 4000, 3000));
        options.outWidth = 1000;
        options.outHeight = 2500;
        assertEquals(3, m.invoke(null, options, 1000, 1000));
    }
}
