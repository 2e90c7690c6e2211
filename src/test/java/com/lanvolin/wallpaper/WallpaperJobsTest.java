/*
 * Drives the wallpaper screens end to end under Robolectric against a WallpaperServer that serves
 * the image folder over HTTP. Each test opens a screen and uses await to wait until background
 * loads have posted their results to the main looper. It then moves on with tap, which reads the
 * intent the current activity started and builds that activity from it. The full-image tests share
 * slide, which reaches the first image of the latest list, and page, which finds the pager page in
 * view. Setup moves one image's modification time ahead and clears static state, so ordering and
 * favourites start the same way in each test.
 */
package com.lanvolin.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolin.s6_edge_people.Screens;
import com.lanvolin.wallpaper.server.WallpaperServer;
import com.smart.edge_launcher_s7.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The wallpaper jobs, from the categories screen on, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperJobsTest {
    /**
     * A new server is started for each test; its url() ends with a slash, since image paths are
     * appended to it directly.
     */
    WallpaperServer server;

    @Before
    public void start() throws Exception {
        // night.png is the newest image, so it heads the latest list and its full view
        assertTrue(new File(WallpaperServer.FOLDER, "City/night.png").setLastModified(System.currentTimeMillis() + 60000));
        // Port 0 lets the system choose a free port; the resulting address is what the screens
        // below load from.
        server = new WallpaperServer(new File(WallpaperServer.FOLDER), 0);
        AppConfig.serverUrl = server.url();
        // Static fields outlive a single test, so the image loader and the favourites database
        // handle are cleared to keep one test's objects from being reused in the next.
        WallpaperImageLoader.instance = null;
        Activity_Favorite.database = null;
    }

    @After
    public void stop() {
        // serverDownShowsTheAlert has already stopped the server by the time this runs, so stop is
        // called twice in that test.
        server.stop();
    }

    /** Runs the main looper until done holds (the loads run on real threads). */
    static void await(BooleanSupplier done) throws Exception {
        // Each round idles the fake main-looper clock by 20 ms and sleeps 20 ms of real time so
        // the loader threads can progress; 500 rounds allow about 10 s of real waiting before
        // "timed out" fails the test.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** count cells are shown, each with its image (wider than the 48 px placeholder). */
    static boolean shown(ViewGroup list, int count) {
        // Images are checked before the count, so a list with the right count still fails while
        // any thumbnail is not yet a wide enough BitmapDrawable; an empty list passes only when
        // count is 0.
        for (int i = 0; i < list.getChildCount(); i++) {
            Drawable image = ((ImageView) list.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable();
            if (!(image instanceof BitmapDrawable) || ((BitmapDrawable) image).getBitmap().getWidth() <= 48) return false;
        }
        return list.getChildCount() == count;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the caller looks them up.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps cell i of the screen's grid or list and opens the screen it starts. */
    static <T extends Activity> T tap(Activity activity, int list, int i, Class<T> next) {
        AdapterView view = activity.findViewById(list);
        // Position and id are both i, so a listener that reads either one sees the same index.
        view.performItemClick(view.getChildAt(i), i, i);
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap reads
        // exactly one; if the click started nothing, the null intent fails on getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return open(next, intent);
    }

    @Test
    public void categoriesOpenTheirThumbnails() throws Exception {
        // A null intent gives the activity a default launch intent.
        Activity_Category categories = open(Activity_Category.class, null);
        ViewGroup list = categories.findViewById(R.id.listView);
        // Three categories are expected once all their thumbnails have loaded.
        await(() -> shown(list, 3));
        Screens.save(categories, "Activity_Category");
        // Cell 1 must be City before it is tapped, so the grid and image checks that follow
        // concern that category.
        assertEquals("City", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        Activity_CategoryItem city = tap(categories, R.id.listView, 1, Activity_CategoryItem.class);
        // City holds two images, and cell 1 of its grid opens sunset.png in the full view.
        await(() -> shown(city.findViewById(R.id.gridView), 2));
        Screens.save(city, "Activity_CategoryItem");
        SlideImageActivity slide = tap(city, R.id.gridView, 1, SlideImageActivity.class);
        // current() is the item the full view shows; its url is the server address followed by the
        // image path under images/.
        assertEquals(server.url() + "images/City/sunset.png", slide.current().url);
    }

    @Test
    public void latestShowsTheNewestFirst() throws Exception {
        Activity_Latest latest = open(Activity_Latest.class, null);
        // The latest grid shows all four images, each with its thumbnail loaded.
        await(() -> shown(latest.findViewById(R.id.gridView), 4));
        Screens.save(latest, "Activity_Latest");
        // Item 0 is night.png only because start moved its modification time ahead of the others.
        assertEquals(server.url() + "images/City/night.png", ((WallpaperItem) latest.items.get(0)).url);
    }

    /** Opens the full images at latest cell 0 and waits until the shown page has its image. */
    SlideImageActivity slide() throws Exception {
        Activity_Latest latest = open(Activity_Latest.class, null);
        // Waits for the list data only and not the thumbnails, because tapping needs the items but
        // not their images.
        await(() -> latest.items.size() == 4);
        SlideImageActivity slide = tap(latest, R.id.gridView, 0, SlideImageActivity.class);
        // The progress bar on the page in view goes GONE once its full image has loaded.
        await(() -> page(slide).findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return slide;
    }

    static View page(SlideImageActivity slide) {
        // A page is in view when its left edge equals the pager's scroll offset; during a scroll
        // no page matches, and the AssertionError then propagates out of await instead of being
        // retried.
        for (int i = 0; i < slide.viewPager.getChildCount(); i++)
            if (slide.viewPager.getChildAt(i).getLeft() == slide.viewPager.getScrollX()) return slide.viewPager.getChildAt(i);
        throw new AssertionError("no page");
    }

    static void touch(View view, int action, float... xs) {
        // One pointer is built per x value, with ids 0, 1 and so on in argument order and every y
        // left at 0, so two values give a two-finger event.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            (properties[i] = new MotionEvent.PointerProperties()).id = i;
            (coords[i] = new MotionEvent.PointerCoords()).x = xs[i];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void fullImagesSwipeAndZoomWithAProgressBar() throws Exception {
        SlideImageActivity slide = slide();
        assertTrue(((ImageView) page(slide).findViewById(R.id.image)).getDrawable() != null);
        Screens.save(slide, "SlideImageActivity");
        // Eight events run from x = 300 down to 20 in 40 px steps, one DOWN and seven MOVEs: a 280
        // px drag to the left that moves the pager towards the next page.
        for (int x = 300; x >= 20; x -= 40) touch(slide.viewPager, x == 300 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x);
        touch(slide.viewPager, MotionEvent.ACTION_UP, 20);
        // The swipe counts as done when the pager has scrolled exactly one width, which puts page
        // 1 in view.
        await(() -> {
            slide.viewPager.computeScroll(); // the scroll animation steps on drawing
            return slide.viewPager.getScrollX() == slide.viewPager.getWidth();
        });
        await(() -> page(slide).findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(1, slide.viewPager.getCurrentItem());
        View image = page(slide).findViewById(R.id.image);
        touch(image, MotionEvent.ACTION_DOWN, 60);
        // Adds the second pointer: its index 1 is shifted into the pointer-index bits of the
        // action.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 260);
        // The two fingers spread from 200 px apart to 260 and then 320 px, a factor of 1.6; the
        // assertion only needs the image scaled past 1.1.
        touch(image, MotionEvent.ACTION_MOVE, 30, 290);
        touch(image, MotionEvent.ACTION_MOVE, 0, 320);
        assertTrue(image.getScaleX() > 1.1f);
    }

    @Test
    public void saveWritesTheFileAndSetSetsTheWallpaper() throws Exception {
        SlideImageActivity slide = slide();
        // Save writes the shown image, night.png, into AppConfig.storagePath and reports it in a
        // toast; the file is checked only after that first toast appears.
        slide.findViewById(R.id.save).performClick();
        await(() -> ShadowToast.shownToastCount() == 1);
        File file = new File(AppConfig.storagePath, "night.png");
        assertEquals("Saved to " + file.getPath(), ShadowToast.getTextOfLatestToast());
        // The copy must have the same length as the served file.
        assertEquals(new File(WallpaperServer.FOLDER, "City/night.png").length(), file.length());
        slide.findViewById(R.id.setWallpaper).performClick();
        // Setting the wallpaper raises a second toast that names the same copy, and the shadow
        // WallpaperManager then holds a system bitmap 240 px wide.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Wallpaper set (copy in " + file.getPath() + ")", ShadowToast.getTextOfLatestToast());
        assertEquals(240, shadowOf(WallpaperManager.getInstance(slide)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        SlideImageActivity slide = slide();
        slide.findViewById(R.id.favorite).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // Closing and clearing the static handle makes the favourites screen open the database
        // again, so the entry must have been stored and not only held by the handle that added it.
        Activity_Favorite.database.close();
        Activity_Favorite.database = null;
        Activity_Category categories = open(Activity_Category.class, null);
        categories.findViewById(R.id.favorites).performClick();
        // The favourites button starts the screen, which is then built from that started intent.
        Activity_Favorite favorites = open(Activity_Favorite.class, shadowOf(categories).getNextStartedActivity());
        await(() -> shown(favorites.gridView, 1));
        Screens.save(favorites, "Activity_Favorite");
        // Tapping the only favourite opens the full view on the same image that was added.
        assertEquals(slide.current().url, tap(favorites, R.id.gridView, 0, SlideImageActivity.class).current().url);
        // A second click on the same full view toggles the entry off, and a newly opened
        // favourites screen then lists nothing.
        slide.findViewById(R.id.favorite).performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(0, open(Activity_Favorite.class, null).gridView.getCount());
    }

    @Test
    public void serverDownShowsTheAlert() throws Exception {
        // The server is stopped before any screen opens, so the first category request fails and
        // the alert names the unreachable address.
        server.stop();
        open(Activity_Category.class, null);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The wallpaper server at " + server.url() + " could not be reached.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
