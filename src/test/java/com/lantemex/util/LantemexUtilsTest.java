/*
 * Pins down the arithmetic of ImageSizeUtils and the view wrappers, plus the progress reporting
 * and early stop of IoUtils.copyStream. The numbers are small enough to check by hand.
 */
package com.lantemex.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.lantemex.view.ImageViewAware;
import com.lantemex.view.NonViewImageAware;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LantemexUtilsTest {
    @Test
    public void imageSizeUtilsScaleAsTheirCommentsSay() {
        ImageSize source = new ImageSize(1000, 600), target = new ImageSize(200, 200);
        // Scaling 1000x600 to 200x200 gives ratios of 1000/200 = 5 and 600/200 = 3. Fit-inside
        // expects the larger ratio, 5, and crop the smaller, 3. With the last argument true, the
        // expected values are the powers of two at or below these, 4 and 2.
        assertEquals(4, ImageSizeUtils.computeSampleSize(source, target, ViewScaleType.FIT_INSIDE, true));
        assertEquals(5, ImageSizeUtils.computeSampleSize(source, target, ViewScaleType.FIT_INSIDE, false));
        assertEquals(2, ImageSizeUtils.computeSampleSize(source, target, ViewScaleType.CROP, true));
        assertEquals(3, ImageSizeUtils.computeSampleSize(source, target, ViewScaleType.CROP, false));
        assertEquals(3, ImageSizeUtils.computeTextureSampleSize(new ImageSize(5000, 3000)));
        // The expected factor is 200/1000 = 0.2.
        assertEquals(0.2f, ImageSizeUtils.computeScaleFactor(source, target, ViewScaleType.FIT_INSIDE, false), 1e-6);
        // For 100x50 into 200x200 the ratios are 2 and 4, and the expected factor is the smaller
        // one, 2.
        assertEquals(2f, ImageSizeUtils.computeScaleFactor(new ImageSize(100, 50), target, ViewScaleType.FIT_INSIDE, true), 1e-6);

        // The zero width takes 480 from the fallback size, while the wrapper's height of 300 is
        // kept.
        ImageSize size = ImageSizeUtils.computeTargetSize(new NonViewImageAware("u", new ImageSize(0, 300), ViewScaleType.CROP), new ImageSize(480, 800));
        assertEquals(480, size.getWidth());
        assertEquals(300, size.getHeight());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setMaxWidth(120);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view has never been laid out, so its width of 120 is expected to come from
        // setMaxWidth. CENTER_CROP maps to CROP.
        ImageViewAware aware = new ImageViewAware(view);
        assertEquals(120, aware.getWidth());
        assertEquals(ViewScaleType.CROP, aware.getScaleType());
        assertEquals(view.hashCode(), aware.getId());
    }

    @Test
    public void ioUtilsCopiesAndReportsProgressUntilTheListenerStops() {
        byte[] data = new byte[100];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        List<Integer> steps = new ArrayList<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ArrayList.add returns true, so this listener never stops the copy. With a buffer of 30
        // it is called at 0, 30, 60, 90 and 100 bytes.
        assertTrue(IoUtils.copyStream(new ByteArrayInputStream(data), out, (current, total) -> steps.add(current) && total == 100, 30));
        assertArrayEquals(data, out.toByteArray());
        assertEquals(List.of(0, 30, 60, 90, 100), steps);

        out.reset();
        // With a buffer of 20, the listener agrees at 0 and 20 and refuses at 40. So 40 bytes are
        // written and copyStream returns false.
        assertFalse(IoUtils.copyStream(new ByteArrayInputStream(data), out, (current, total) -> current < 40, 20));
        assertEquals(40, out.size());
        // Even an empty stream returns false when the listener refuses its first report.
        assertFalse(IoUtils.copyStream(new ByteArrayInputStream(new byte[0]), out, (current, total) -> false, 20));
    }
}
