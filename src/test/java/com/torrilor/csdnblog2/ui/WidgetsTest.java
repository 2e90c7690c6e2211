/*
 * Inflates the widgets_example layout into a plain activity, fills its grid with 60 text cells and
 * starts the wave. Each custom view is then checked by drawing it into a bitmap and reading
 * pixels: the Bezier view's fill and its moving progress, the wave's drift and shape, vertical
 * text, a marquee that scrolls without focus, and a grid that lays out every row. The last test
 * calls BezierMath directly. DynamicWave.startTime is static, so setup resets it before starting
 * the wave and again after the screenshot.
 */
package com.torrilor.csdnblog2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;

import com.lanvolin.s6_edge_people.Screens;
import com.smart.edge_launcher_s7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The README example layout (widgets_example.xml) with each widget's job, then BezierMath. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    ActivityController<Activity> controller;
    Activity activity;
    DynamicWave wave;

    @Before
    public void showExample() throws Exception {
        // The static start time outlives a test, so it is reset before this test's wave starts.
        DynamicWave.startTime = 0;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        activity.setContentView(R.layout.widgets_example);
        String[] cells = new String[60];
        for (int i = 0; i < cells.length; i++) cells[i] = "cell " + (i + 1);
        MyGridView grid = activity.findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, cells));
        wave = activity.findViewById(R.id.wave);
        wave.setColor(0xff2196f3);
        wave.startWave();
        // The shadow clock moves on 1.5 s before the screenshot is taken.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        assertTrue(Screens.save(activity, "widgets_example").isFile());
        DynamicWave.startTime = 0; // stands still again: idling would run its frames on and on
    }

    static Bitmap draw(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Row of the front wave's surface in each column (its first fully coloured pixel). */
    int[] surface() {
        Bitmap b = draw(wave);
        int[] rows = new int[b.getWidth()];
        // Each column is scanned from the top for the first pixel exactly equal to the wave
        // colour; a column with no such pixel ends at the bitmap height.
        for (int x = 0; x < rows.length; x++)
            while (rows[x] < b.getHeight() && b.getPixel(x, rows[x]) != 0xff2196f3) rows[x]++;
        return rows;
    }

    @Test
    public void bezierViewDrawsItsCurveAndSwaysIt() {
        BazierView bezier = activity.findViewById(R.id.bezier);
        bezier.setColor(0xff4caf50);
        Bitmap drawn = draw(bezier);
        int w = bezier.getWidth(), h = bezier.getHeight();
        // Near the bottom centre the curve's area is filled with the set colour, while the
        // top-left corner stays transparent.
        assertEquals(0xff4caf50, drawn.getPixel(w / 2, h - 2));
        assertEquals(0, drawn.getPixel(1, 1));
        float phase = bezier.progress;
        // Half a second of looper time must change the animation's progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(bezier.progress != phase);
    }

    @Test
    public void waveMovesWaveStepWidthsPerSecond() {
        int w = wave.getWidth();
        wave.startWave();
        int[] before = surface();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        int[] after = surface();
        // shift is the pixel distance one second of waveStep covers across the width, and the loop
        // below indexes both arrays only if it lies between 0 and w; for example, w = 400 and a
        // waveStep of -0.25 give a shift of 100, and offset must then return 300.
        int shift = (int) (-DynamicWave.waveStep * w);
        assertEquals(w - shift, wave.offset(DynamicWave.waveStep));
        // One second later each column's surface must match the surface shift columns to its left,
        // within 2 px, over the overlap except its last column.
        for (int x = 0; x < w - shift - 1; x++)
            assertEquals(before[x], after[x + shift], 2);
        // one period across: crest a quarter width in, a quarter height down; trough at three quarters
        assertEquals(wave.getHeight() / 4, before[w / 4], 1);
        assertEquals(wave.getHeight() * 3 / 4, before[w * 3 / 4], 1);
    }

    @Test
    public void verticalTextRunsDownTheView() {
        View text = activity.findViewById(R.id.vertical);
        // Taller than three widths means the view is laid out as a narrow column.
        assertTrue(text.getHeight() > 3 * text.getWidth());
        Bitmap b = draw(text);
        int top = b.getHeight(), bottom = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (b.getPixel(x, y) != 0) { top = Math.min(top, y); bottom = y; }
        // Drawn pixels span more than twice the width from top to bottom, so the characters run
        // downwards.
        assertTrue(bottom - top > 2 * text.getWidth());
    }

    @Test
    public void marqueeScrollsWithoutFocus() {
        View marquee = activity.findViewById(R.id.marquee);
        // The window gains focus while the marquee itself holds none, and the text must still
        // move.
        controller.windowFocusChanged(true);
        assertFalse(marquee.hasFocus());
        // Robolectric's frames move the clock on, so step task by task until the text has moved
        Bitmap before = draw(marquee);
        boolean moved = false;
        for (int i = 0; i < 200 && !moved; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            moved = !before.sameAs(draw(marquee));
        }
        assertTrue(moved);
    }

    @Test
    public void gridShowsAllRowsInsideTheScrollView() {
        MyGridView grid = activity.findViewById(R.id.grid);
        View scroll = (View) grid.getParent();
        // All 60 cells exist as children and the last one ends at the grid's bottom edge, so the
        // grid is as tall as its content and taller than the scroll view around it.
        assertEquals(60, grid.getChildCount());
        assertEquals(grid.getChildAt(59).getBottom(), grid.getHeight());
        assertTrue(grid.getHeight() > scroll.getHeight());
    }

    @Test
    public void bezierPointsFollowTheBernsteinWeights() {
        // Three points at step 0.5 match sampling at t = 0, 0.5 and 1; the middle one is
        // 0.25·(0,0) + 0.5·(100,200) + 0.25·(200,0) = (100, 100).
        int[][] quad = BezierMath.computeBezierPoints(3, 0.5f, 3, 0, new int[][] {{0, 0}, {100, 200}, {200, 0}});
        assertArrayEquals(new int[][] {{0, 0}, {100, 100}, {200, 0}}, quad);
        // On a straight segment, point 3 of five at step 0.25 is t = 0.75, which gives 0.75·(40,
        // 80) = (30, 60).
        int[][] line = BezierMath.computeBezierPoints(5, 0.25f, 2, 0, new int[][] {{0, 0}, {40, 80}});
        assertArrayEquals(new int[] {30, 60}, line[3]);
        assertArrayEquals(new int[][] {{0, 0}, {0, 0}}, BezierMath.computeBezierPoints(2, 0.5f, 1, 0, new int[][] {{7, 7}}));
    }
}
