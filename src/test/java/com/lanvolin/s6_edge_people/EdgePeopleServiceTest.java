/*
 * Robolectric tests for EdgePeopleService, which adds an edge handle overlay through the window
 * manager. The setup sets AppUtils flags and distance thresholds, then creates and starts the
 * service. The helpers read the added overlay views from the shadow window manager and send raw
 * touch events to the handle. They also advance the main looper clock so delayed animations and
 * long-press callbacks fire. The tests check overlay parameters, started activities, boot and
 * screen broadcasts, the incoming-call badge and the touch thresholds.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.lanvolin.contacts.ContactsStandIn;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgePeopleServiceTest {
    Application app = RuntimeEnvironment.getApplication();
    ServiceController<EdgePeopleService> controller;
    EdgePeopleService service;
    View handle;

    @Before
    public void start() {
        // A chained assignment turns on sound, vibration, ads and auto-start together.
        AppUtils.enableSound = AppUtils.enableVibrate = AppUtils.showAds = AppUtils.autoStart = true;
        // The touch tests measure against these thresholds. A vertical move of 29 px leaves y
        // unchanged while 31 px moves the handle. A swipe of 99 px opens nothing while 100 px
        // opens the edge screen.
        AppUtils.minDistance = 30;
        AppUtils.maxDistance = 100;
        // Creates the service, then delivers one start command with flags 0 and start id 1.
        controller = Robolectric.buildService(EdgePeopleService.class).create().startCommand(0, 1);
        service = controller.get();
        // Index 0 is the handle's overlay root. Touch events go to its handleView child.
        handle = views().get(0).findViewById(R.id.handleView);
    }

    List<View> views() {
        // The shadow window manager lists the views currently added, so the count drops to 0 once
        // the overlay is removed.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    WindowManager.LayoutParams params() {
        // The x and y fields of these parameters are the handle position the drag and swipe tests
        // assert.
        return (WindowManager.LayoutParams) views().get(0).getLayoutParams();
    }

    void touch(int action, float x, float y) {
        // Each call builds a separate MotionEvent with down time, event time and meta state all 0,
        // at (x, y) in the handle's coordinates.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    Intent opened() {
        return shadowOf(service).getNextStartedActivity();
    }

    void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling after the broadcast runs receivers registered on the main thread before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void save(View view, String name) throws Exception {
        // The view is measured unconstrained and laid out at its natural size, so an overlay view
        // that was never attached to a window can still be drawn.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The extra 16 px in each dimension, together with translate(8, 8), leaves an 8 px dark
        // grey border on every side.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() + 16, view.getHeight() + 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        canvas.translate(8, 8);
        view.draw(canvas);
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens the first time a screenshot is saved.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startAddsTheHandleOverlayAndStopRemovesIt() throws Exception {
        assertEquals(1, views().size());
        assertTrue(service.isHandleVisible());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params().type);
        assertEquals(R.drawable.edge_handle, shadowOf(handle.getBackground()).getCreatedFromResId());
        ViewGroup content = views().get(0).findViewById(R.id.contentView);
        // With showAds on, the AdView is the content view's last child.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdView);
        save(views().get(0), "EdgePeopleService_handle");
        // Destroying the service removes its overlay, so the window manager holds no views.
        controller.destroy();
        assertEquals(0, views().size());
    }

    @Test
    public void bootStartsTheServiceOnlyWhenAutoStartIsOn() {
        controller.destroy();
        // The first boot broadcast starts the service. Once the "edge" preferences hold autoStart
        // false, the same broadcast starts nothing.
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(EdgePeopleService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        app.getSharedPreferences("edge", 0).edit().putBoolean("autoStart", false).commit();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void swipeAnimatesTheHandleAndOpensTheEdgeScreenWithVibrationAndSound() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        // Pressing down swaps the background to the pressed drawable, and lifting the finger
        // restores edge_handle.
        assertEquals(R.drawable.edge_handle_pressed, shadowOf(handle.getBackground()).getCreatedFromResId());
        touch(MotionEvent.ACTION_MOVE, -120, 4);
        // A move of -120 in x sets params.x to 120. After 300 ms the handle has animated back to x
        // 0.
        assertEquals(120, params().x);
        touch(MotionEvent.ACTION_UP, -120, 4);
        Intent intent = opened();
        assertEquals(EdgeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Opening the edge screen vibrates with this eight-value pattern and plays edge_sound
        // through the service's sound pool.
        assertArrayEquals(new long[]{10, 30, 20, 30, 30, 30, 40, 30},
                shadowOf((Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        assertTrue(shadowOf(service.soundPool).wasResourcePlayed(R.raw.edge_sound));
        assertEquals(R.drawable.edge_handle, shadowOf(handle.getBackground()).getCreatedFromResId());
        idle(300);
        assertEquals(0, params().x);
        // The saved offsetY of 204 is 4 above the starting y of 200 seen in
        // dragFollowsTheFingerOnlyPastTheDragThreshold, which matches the 4 px vertical part of
        // this swipe.
        assertEquals(204, app.getSharedPreferences("edge", 0).getInt("offsetY", 0));
    }

    @Test
    public void screenOffHidesAndUnlockShowsTheHandleWhenHideOnLockIsOn() {
        // While hideOnLock keeps its starting value, turning the screen off removes the overlay.
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(0, views().size());
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // Turning the screen on while the keyguard is locked keeps the handle hidden. USER_PRESENT
        // after unlocking adds it back.
        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(0, views().size());
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(false);
        broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals(1, views().size());
        // With hideOnLock false, turning the screen off leaves the overlay in place.
        service.hideOnLock = false;
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(1, views().size());
    }

    @Test
    public void incomingCallShowsTheCallersBadge() throws Exception {
        ContactsStandIn.clear();
        ContactsStandIn.add("Anna", "555-0100", 3);
        // ContactsStandIn is registered as the provider for ContactsContract.AUTHORITY, so the
        // service's contact lookup reads the one contact added above.
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        View bubble = views().get(0).findViewById(R.id.bubbleView);
        TelephonyManager phone = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        // The ringing number has no dash, unlike the stored "555-0100", yet the badge still
        // appears and callActive becomes true. Going back to idle hides the badge.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertTrue(service.callActive);
        save(views().get(0), "EdgePeopleService_call");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertEquals(View.GONE, bubble.getVisibility());
    }

    @Test
    public void badgeDrawsItsInitialInTheRingColourInsideTheWhiteDisc() {
        // The badge is built with the letter "W" and size 24.
        Bitmap badge = ((BitmapDrawable) EdgePeopleService.createIconDrawable(false, 3, app, new ImageView(app), "W", 24)).getBitmap();
        int coloured = 0;
        // Scans the 36 by 36 square from (30, 30) to (65, 65). A pixel counts when its red is
        // below 80 and its green is above 120, and more than 20 such pixels shows the initial was
        // drawn in that colour.
        for (int x = 30; x < 66; x++) {
            for (int y = 30; y < 66; y++) {
                int p = badge.getPixel(x, y);
                coloured += Color.red(p) < 80 && Color.green(p) > 120 ? 1 : 0;
            }
        }
        assertTrue(coloured > 20);
    }

    @Test
    public void dragFollowsTheFingerOnlyPastTheDragThreshold() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        // A move of 29 px is under minDistance 30, so y stays at 200. A move of 31 px reaches it
        // and y becomes 231, which is the whole offset from the down point, not 31 - 30.
        touch(MotionEvent.ACTION_MOVE, 0, 29);
        assertEquals(200, params().y);
        touch(MotionEvent.ACTION_MOVE, 0, 31);
        assertEquals(231, params().y);
        touch(MotionEvent.ACTION_UP, 0, 31);
        // A vertical drag ends without opening any activity.
        assertNull(opened());
    }

    @Test
    public void swipeOpensOnlyFromTheSwipeThreshold() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        // A swipe of 99 px falls short of maxDistance 100. Exactly 100 px opens, so the threshold
        // is inclusive.
        touch(MotionEvent.ACTION_MOVE, -99, 0);
        touch(MotionEvent.ACTION_UP, -99, 0);
        assertNull(opened());
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, -100, 0);
        touch(MotionEvent.ACTION_UP, -100, 0);
        assertEquals(EdgeActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void longPressOpensAfterTheLongPressTimeoutUnlessTheFingerMoved() {
        int timeout = ViewConfiguration.getLongPressTimeout();
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        // Nothing opens 1 ms before ViewConfiguration's long-press timeout, and the edge screen
        // opens once the full timeout has passed. The following up event does not open it a second
        // time.
        idle(timeout - 1);
        assertNull(opened());
        idle(1);
        assertEquals(EdgeActivity.class.getName(), opened().getComponent().getClassName());
        touch(MotionEvent.ACTION_UP, 0, 0);
        assertNull(opened());
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        // Moving 40 px, which is past minDistance, cancels the pending long press, so even after
        // the full timeout nothing opens.
        touch(MotionEvent.ACTION_MOVE, 0, 40);
        idle(timeout);
        touch(MotionEvent.ACTION_UP, 0, 40);
        assertNull(opened());
    }
}
