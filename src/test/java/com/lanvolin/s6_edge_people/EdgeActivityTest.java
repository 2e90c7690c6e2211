/*
 * Robolectric tests of EdgeActivity that start from a known wallpaper, three stored people and a
 * preset badge colour. setUp runs AsyncTask background work on the calling thread and then idles
 * the main looper. This way, work begun in onCreate has finished before each test inspects the
 * screen. The tests cover the blurred background, the badge row, closing, dragging a badge off
 * through a confirm dialog, contact actions, eight badges above the settings grid, the menu
 * dialogs, a location update and screen capture. Several of them save screenshots through Screens.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.smart.edge_launcher_s7.R;
import com.torrilor.csdnblog2.ui.DraggableFlagView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeActivityTest {
    EdgeActivity activity;

    @Before
    public void setUp() {
        // Runnable::run as the executor runs each AsyncTask's background work inside execute
        // itself. The idle calls then deliver whatever it posts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Makes a blue image crossed by a yellow line every 20 rows, ten lines in 200 rows, so
        // that blurring visibly mixes the two colours.
        Bitmap wallpaper = Bitmap.createBitmap(120, 200, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.rgb(30, 90, 160));
        for (int y = 0; y < 200; y += 20) {
            for (int x = 0; x < 120; x++) {
                wallpaper.setPixel(x, y, Color.YELLOW);
            }
        }
        // The first test expects the activity's background to be built from this saved image.
        MainActivity.saveBitmapToGallery(wallpaper, "blur3");
        RecordProvider store = new RecordProvider(RuntimeEnvironment.getApplication());
        // Clearing the store first leaves exactly the three records saved below, which the badge
        // counts in the tests depend on.
        store.delete(null, null, null);
        store.saveRecord(person(0, "Anna", "5550100"));
        store.saveRecord(person(1, "Ben", "5550101"));
        store.saveRecord(person(2, "Chloe", "5550102"));
        // color_list_1 = 4 is expected to pick EdgePanelsActivity.colors[4] for the badges, which
        // the first test reads from a drawn badge.
        RuntimeEnvironment.getApplication().getSharedPreferences("edge", 0).edit().clear().putInt("color_list_1", 4).commit();
        activity = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        idle();
    }

    static RecordInfo person(int slot, String name, String number) {
        RecordInfo info = new RecordInfo();
        info.kind = slot;
        info.name = name;
        info.number = number;
        return info;
    }

    static void idle() {
        // Running the tasks due within the next second also covers delayed posts, such as
        // animation steps, that a plain idle would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    ViewGroup flagRow() {
        return (ViewGroup) activity.findViewById(R.id.flagRow);
    }

    @Test
    public void opensOverBlurredWallpaperWithBadgesAndPanels() throws Exception {
        Bitmap background = ((android.graphics.drawable.BitmapDrawable) ((ImageView) activity.findViewById(R.id.logoView)).getDrawable()).getBitmap();
        // The width of 30 is a quarter of the 120 px wallpaper. The pixel in row 0 is no longer
        // pure yellow because the blur has mixed in the blue rows.
        assertEquals(30, background.getWidth());
        assertTrue(background.getPixel(15, 0) != Color.YELLOW);
        assertEquals(3, flagRow().getChildCount());
        DraggableFlagView ben = (DraggableFlagView) flagRow().getChildAt(1);
        Bitmap drawn = Bitmap.createBitmap(ben.getWidth(), ben.getHeight(), Bitmap.Config.ARGB_8888);
        ben.draw(new android.graphics.Canvas(drawn));
        // Draws Ben's badge into a bitmap and expects the pixel 4 px from its left edge, at half
        // height, to be colors[4].
        assertEquals(EdgePanelsActivity.colors[4], drawn.getPixel(4, ben.getHeight() / 2));
        assertTrue(((ViewGroup) activity.findViewById(R.id.settingsLayout)).getChildAt(0) instanceof SettingsPanel);
        assertTrue(activity.settingsPanel.edgeActivity == activity);
        assertTrue(activity.findViewById(R.id.peopleLayout).findViewById(R.id.clockLayout).isShown());
        Screens.save(activity, "EdgeActivity");
    }

    @Test
    public void closeHideAndBackLeave() {
        activity.findViewById(R.id.closeButton).performClick();
        assertTrue(activity.isFinishing());
        EdgeActivity second = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        idle();
        // idle() lets the hide button's posted steps run before isFinishing is checked.
        second.findViewById(R.id.hideButton).performClick();
        idle();
        assertTrue(second.isFinishing());
        EdgeActivity third = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        third.onBackPressed();
        assertTrue(third.isFinishing());
    }

    /**
     * Sends a complete gesture in 50 ms steps: down at (100, 100), a move halfway, a move to the
     * end, and up there. With dx = dy = 0 this is a tap.
     */
    static void drag(View view, float dx, float dy) {
        long t = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx / 2, 100 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    @Test
    public void draggingABadgeOffRemovesThatPersonAfterTheConfirmDialog() throws Exception {
        DraggableFlagView ben = (DraggableFlagView) flagRow().getChildAt(1);
        ben.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A move of 60 by 40 px followed by release is expected to spring the badge back to
        // translation 0 and keep all three badges.
        ben.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 160, 140, 0));
        // Saved while the finger is still down, so the screenshot shows the badge mid-drag.
        Screens.save(activity, "EdgeActivityDrag");
        ben.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 160, 140, 0));
        idle();
        assertEquals(0f, ben.getTranslationX(), 0.5f);
        assertEquals(3, flagRow().getChildCount());
        // A longer drag of 400 by 300 px is expected to open the confirm dialog instead.
        drag(ben, 400, 300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, flagRow().getChildCount());
        assertEquals(2, new RecordProvider(activity).listRecords().size());
        // With Ben removed, Chloe moves up to index 1 of the panel's list.
        assertEquals("Chloe", ((RecordInfo) activity.peoplePanel.flagList.get(1)).name);
    }

    @Test
    public void tappingABadgeOpensTheContactActions() {
        // A zero-length drag is a tap, which opens the action list for Anna, the badge in slot 0.
        drag(flagRow().getChildAt(0), 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        // Registering the package gives the chat action an installed target. Action 2 is then
        // expected to set that package on an smsto: intent.
        shadowOf(activity.getPackageManager()).installPackage(pkg("com.whatsapp"));
        activity.runContactAction(2, "5550100");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("smsto:5550100", chat.getDataString());
    }

    @Test
    public void allEightBadgesLieAboveTheQuickSettingsAndAnswerATap() throws Exception {
        RecordProvider store = new RecordProvider(activity);
        // Slots 3 to 7 bring the total to eight people. The activity is rebuilt so that it reads
        // all of them.
        for (int slot = 3; slot < 8; slot++) store.saveRecord(person(slot, "P" + slot, "555010" + slot));
        activity = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        idle();
        View eighth = flagRow().getChildAt(7);
        int[] badge = new int[2];
        int[] grid = new int[2];
        eighth.getLocationInWindow(badge);
        activity.findViewById(R.id.settingsLayout).getLocationInWindow(grid);
        // The bottom of the eighth badge must not reach below the top of the settings grid.
        assertTrue(badge[1] + eighth.getHeight() <= grid[1]);
        Screens.save(activity, "EdgeActivityEightBadges");
        View window = activity.getWindow().getDecorView();
        float x = badge[0] + eighth.getWidth() / 2f, y = badge[1] + eighth.getHeight() / 2f;
        // Dispatching through the decor view sends the tap through the whole hierarchy, so it
        // reaches the badge only if no other view takes it first.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // The dialog title names the tapped person: P7 for slot 7.
        assertEquals("P7", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
    }

    static Bitmap decode(java.io.File file) throws Exception {
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        // BitmapFactory.decodeByteArray returns null when the bytes are not an image.
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Builds a minimal PackageInfo for ShadowPackageManager.installPackage, with the name set on
     * both the package and its ApplicationInfo.
     */
    static android.content.pm.PackageInfo pkg(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void menuAndListDialogsChangeTheSettingsAndRememberThem() {
        activity.findViewById(R.id.menuButton).performClick();
        // Menu item 1 opens the badge-size list, whose checked position starts at 0.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, list.getListView().getCheckedItemPosition());
        // Choosing item 2 is expected to store "40" as a string under edge_badge_size and to
        // resize each badge to 40 dp converted to pixels.
        shadowOf(list).clickOnItem(2);
        idle();
        assertEquals("40", activity.getSharedPreferences("edge", 0).getString("edge_badge_size", null));
        assertEquals(com.torrilor.csdnblog2.ui.FlagPanelView.dpToPx(activity, 40), flagRow().getChildAt(0).getLayoutParams().width);
        activity.findViewById(R.id.menuButton).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Reopening the list shows item 2 checked, which shows the choice was kept.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void aLocationUpdateFillsTheFixAndTheAddress() {
        // An activity is created and destroyed while the permission is still missing. Only the
        // next activity starts with ACCESS_COARSE_LOCATION granted.
        Robolectric.buildActivity(EdgeActivity.class).setup().pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        android.location.Address address = new android.location.Address(java.util.Locale.UK);
        address.setAddressLine(0, "1 Market Street");
        address.setCountryName("United Kingdom");
        address.setPostalCode("CB2 3QF");
        address.setFeatureName("Market Hill");
        address.setLocality("Cambridge");
        // The geocoder is a static field of EdgeActivity, and its shadow returns this one address
        // for any reverse lookup.
        shadowOf(EdgeActivity.geocoder).setFromLocation(java.util.Collections.singletonList(address));
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.205);
        fix.setLongitude(0.119);
        // simulateLocation hands the location to listeners registered with locationManager. idle
        // then lets the address lookup finish and fill in the static fields.
        shadowOf(activity.locationManager).simulateLocation(fix);
        idle();
        assertEquals(52.205, EdgeActivity.lastLocation.getLatitude(), 1e-9);
        assertEquals("1 Market Street", EdgeActivity.addressLine);
        assertEquals("United Kingdom", EdgeActivity.countryName);
        assertEquals("CB2 3QF", EdgeActivity.postalCode);
        assertEquals("Market Hill", EdgeActivity.featureName);
        assertEquals("Cambridge", EdgeActivity.cityName);
    }

    /** Grants the screen capture that request asks for and puts a frame on the screen; returns the saved captures. */
    static java.io.File[] grantCapture(EdgeActivity activity, Intent request) throws Exception {
        // The binder answers queryLocalInterface with a proxy for IMediaProjection, so AIDL's
        // asInterface uses that proxy without any remote call. Inside the proxy, asBinder returns
        // this binder, methods returning boolean or int give false or 0, and every other method
        // returns null.
        android.os.Binder binder = new android.os.Binder() {
            Object projection = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{android.media.projection.IMediaProjection.class},
                    (proxy, method, args) -> method.getName().equals("asBinder") ? this
                            : method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? 0 : null);

            @Override
            public android.os.IInterface queryLocalInterface(String descriptor) {
                return (android.os.IInterface) projection;
            }
        };
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBinder(android.media.projection.MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        // RESULT_OK, with the binder stored under EXTRA_MEDIA_PROJECTION, reaches the activity as
        // the answer to the given capture request.
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().putExtras(extras));
        // Advances 600 ms of main-looper time so that what the activity schedules after the grant
        // has run before its image reader is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // imageReader is private, so it is read by reflection.
        java.lang.reflect.Field field = EdgeActivity.class.getDeclaredField("imageReader");
        field.setAccessible(true);
        android.view.Surface surface = ((android.media.ImageReader) field.get(activity)).getSurface();
        // Drawing one magenta frame into the reader's surface gives the activity an image to save.
        android.graphics.Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.MAGENTA);
        surface.unlockCanvasAndPost(canvas);
        idle();
        // Returns only the files in that folder whose names start with Screenshot_.
        return new java.io.File(android.os.Environment.getExternalStorageDirectory(), "3D_Launcher_wallpaper").listFiles((d, n) -> n.startsWith("Screenshot_"));
    }

    @Test
    public void screenCaptureSavesAFileAndShowsThePreview() throws Exception {
        activity.findViewById(R.id.menuButton).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        // Menu item 2 starts the capture request. Its intent is passed on so that the result is
        // matched to that request.
        java.io.File[] files = grantCapture(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        assertEquals(View.VISIBLE, activity.previewLayout.getVisibility());
        assertEquals(1, files.length);
        // The saved image is expected to span the full screen width in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, decode(files[0]).getWidth());
        assertTrue(activity.statusView.getText().toString().contains(files[0].getName()));
        Screens.save(activity, "EdgeActivityCapture");
    }
}
