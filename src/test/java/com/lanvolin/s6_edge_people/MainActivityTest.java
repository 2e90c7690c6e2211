/*
 * Exercises MainActivity: the start button that starts and stops EdgePeopleService, the menu rows
 * that open other screens, the exit dialog on back, and the purchase path through pageAdapter and
 * NetworkLoader. It also covers picking a wallpaper image and saving it to storage, and the
 * AnimationHelper effects, which run as the test advances the main looper by hand. Static flags on
 * MainActivity and AnimationHelper are reset before each activity is built, because static fields
 * keep their values between tests.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolin.wallpaper.Activity_Category;
import com.smart.edge_launcher_s7.R;

import net.obbenix.www.weather.CitiesWeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void setUp() {
        // Both fields are static, so without this reset a running or animating state from an
        // earlier test would carry into this one.
        MainActivity.isRunning = false;
        AnimationHelper.animating = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void idle(long ms) {
        // Moves the paused main looper forward by the given time so posted work and animators due
        // by then run; the animation checks pass spans they expect each effect to finish within.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void startButtonStartsAndStopsTheEdgeService() throws Exception {
        TextView status = main.findViewById(R.id.statusView);
        assertEquals("stopped", status.getText().toString());
        main.findViewById(R.id.startButton).performClick();
        // Each click toggles the service: the first starts it and shows running, and the second
        // stops it and shows stopped; the shadow hands back the start and stop intents in order.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(EdgePeopleService.class.getName(), started.getComponent().getClassName());
        assertEquals("running", status.getText().toString());
        Screens.save(main, "MainActivity_running");
        main.findViewById(R.id.startButton).performClick();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(EdgePeopleService.class.getName(), stopped.getComponent().getClassName());
        assertEquals("stopped", status.getText().toString());
    }

    @Test
    public void eachMenuRowOpensItsScreen() {
        // Each pair links a menu row to the activity class its click should start; only the
        // EdgeActivity row sets the search extra to true.
        Object[][] rows = {{R.id.weatherLayout, CitiesWeatherActivity.class}, {R.id.notifyLayout, ColorNotificationActivity.class},
                {R.id.shortcutLayout, EdgePanelsActivity.class}, {R.id.batteryLayout, Activity_rockect_clean.class},
                {R.id.effectLayout, Effect_select_activity.class}, {R.id.iconLayout, IconSettingActivity.class},
                {R.id.settingsLayout, SettingsRoot.class}, {R.id.wallpaperLayout, Activity_Category.class},
                {R.id.searchLayout, EdgeActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class) row[1]).getName(), next.getComponent().getClassName());
            assertEquals(row[1] == EdgeActivity.class, next.getBooleanExtra("search", false));
        }
        // These four rows start no activity, so the shadow has no queued intent and returns null.
        for (int id : new int[] {R.id.clockLayout, R.id.musicLayout, R.id.calendarLayout, R.id.themeLayout}) {
            main.findViewById(id).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void backShowsTheExitDialogAndConfirmingCloses() throws Exception {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog shows even though the interstitial ad has not loaded.
        assertFalse(main.interstitialAd.isLoaded());
        saveDialog(dialog.getWindow().getDecorView(), "MainActivity_exit");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the confirm button posted before the finish check.
        idle(10);
        assertTrue(main.isFinishing());
    }

    // The dialog has its own window, which Screens.save does not draw.
    static void saveDialog(View root, String name) throws Exception {
        // The width is fixed at 320 px, the height may grow up to 200 px, and the bitmap takes
        // whatever height the measure settled on.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 320, root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(320, root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void purchaseEndsUnpaid() {
        // The premium request ends synchronously, with loading over and no owned item cached,
        // which is the unpaid result.
        main.pageAdapter.startRequest("premium");
        assertFalse(main.pageAdapter.isLoading());
        assertFalse(main.pageAdapter.hasCachedItem("premium"));
    }

    @Test
    public void billingAnswersUnpaidUnlessATestSetsAnItemOwned() {
        // Each setCallback call refreshes what hasCachedItem reports, as the flip after setOwned
        // shows.
        NetworkLoader loader = new NetworkLoader(main, new ArrayList(Arrays.asList("premium")));
        loader.setCallback(null);
        assertFalse(loader.hasCachedItem("premium"));
        com.a.a.r.setOwned("premium", true);
        try {
            loader.setCallback(null);
            assertTrue(loader.hasCachedItem("premium"));
        } finally {
            com.a.a.r.setOwned("premium", false);
        }
    }

    @Test
    public void pickedImageIsShownAndSavedAsBlur3() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3D53CB);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pick/image/1");
        // A 40 by 40 PNG of one colour is registered behind the uri, so the activity's content
        // resolver returns those bytes when it reads the pick result.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        main.findViewById(R.id.wallpaperView).performClick();
        // Clicking the wallpaper view starts a GET_CONTENT pick for a result, and the test answers
        // it with the registered uri.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotNull(main.wallpaperView.getDrawable());
        // The picked image is saved as blur3.jpg in the 3D_Launcher_wallpaper folder of external
        // storage and announced by a media scanner broadcast for that exact file.
        File saved = new File(Environment.getExternalStorageDirectory(), "3D_Launcher_wallpaper/blur3.jpg");
        assertTrue(saved.exists());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        Screens.save(main, "MainActivity_wallpaper");
        // A newly built activity must also show a wallpaper drawable after the save.
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().wallpaperView.getDrawable());
    }

    @Test
    public void savedFileIsNamedAfterTheGivenNameInTheWallpaperFolder() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The given name gets .jpg appended and is written under 3D_Launcher_wallpaper; decoding
        // the file gives back the 8 px width.
        MainActivity.saveBitmapToGallery(bitmap, "name1");
        File saved = new File(Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper/name1.jpg");
        assertTrue(saved.isFile());
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved)) {
            assertEquals(8, android.graphics.BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void appearDismissAndAnimationHelperEffectsReachTheirEndState() {
        View hint = main.findViewById(R.id.hintView);
        // The listener alternates the hint's visibility: the first click hides it and the second
        // shows it again, each checked after its animation has run.
        MainPanelToggleClickListener toggle = new MainPanelToggleClickListener(main, hint);
        toggle.onClick(hint);
        idle(1000);
        assertEquals(View.GONE, hint.getVisibility());
        toggle.onClick(hint);
        idle(1000);
        assertEquals(View.VISIBLE, hint.getVisibility());

        // Each effect starts from a scale or alpha it cannot end on by its first step alone.
        View row = main.findViewById(R.id.iconLayout);
        row.setScaleX(0.5F);
        // A touch down on a menu row starts a scale effect that must end at 1.0 from the 0.5 set
        // just above.
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(1000);
        assertEquals(1.0F, row.getScaleX(), 0.001F);

        View button = main.findViewById(R.id.startButton);
        // startPulse sets the static animating flag while it runs, clears it when done and leaves
        // the scale at 1.0.
        AnimationHelper.startPulse(button, 1);
        assertTrue(AnimationHelper.animating);
        idle(2000);
        assertFalse(AnimationHelper.animating);
        assertEquals(1.0F, button.getScaleX(), 0.001F);

        ImageView icon = main.wallpaperView;
        icon.setScaleY(0.2F);
        // The bounce brings the vertical scale back to 1.0 from 0.2.
        AnimationHelper.bounceIcon(icon, 0);
        idle(1000);
        assertEquals(1.0F, icon.getScaleY(), 0.001F);

        // The fade toast ends fully transparent within 4 seconds of looper time.
        AnimationHelper.showFadeToast(hint);
        idle(4000);
        assertEquals(0.0F, hint.getAlpha(), 0.001F);

        AnimationHelper.showFadeSecondary(main.findViewById(R.id.countView));
        idle(1000);
        // showFadeSecondary keeps its animator in the static secondaryFadeIn field, so the test
        // reads the final value straight from it.
        assertEquals(1.0F, (Float) AnimationHelper.secondaryFadeIn.getAnimatedValue(), 0.001F);
    }
}
