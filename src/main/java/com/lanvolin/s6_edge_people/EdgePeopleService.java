/*
 * Runs as a started service that keeps a floating handle at the right screen edge and opens
 * EdgeActivity from it. onCreate reads feedback, ad and position settings from the edge
 * preferences, loads the click sound, inflates the handle layout and styles its icon. It then
 * builds the overlay window parameters and registers for screen and call-state events. onDestroy
 * removes the window, unregisters both listeners and releases the sound pool and the ad. Touches
 * on the handle go to EdgeTouchTracker, while pressHandle, dragHandle, releaseHandle and
 * slideHandleBack change the handle's look and window position. The visible flag records whether
 * rootView is attached to the window manager and guards adding, updating and removing it; offsetY
 * holds the saved vertical position shared by drag and slide-back.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanvolin.common.base.ServiceTask;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.nineoldandroids.animation.ValueAnimator;
import com.smart.edge_launcher_s7.R;
import snowfall.ThemeSettings;

import java.util.HashMap;

@TargetApi(16)
public class EdgePeopleService extends Service {

    private WindowManager windowManager;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private ThemeSettings themeSettings;

    private EdgeMessageHandler2 messageHandler;


    private int lastIndex;
    private boolean pressed;

    public boolean soundOn;
    public SoundPool soundPool;
    public HashMap soundMap;
    public  boolean vibrateOn;
    private Vibrator vibrator;
    private static long[] vibratePattern = null;
    public  boolean hideOnLock;
    public  boolean showAds;
    private ServiceScreenReceiver screenReceiver;
    public  boolean autoStart;
    private String pendingAction;
    private View contentView;
    View bubbleView;
    private View handleView;
    ImageView bubbleImage;
    private Drawable iconNormal;
    private AnimationDrawable animIn;
    private AnimationDrawable animOut;
    private Drawable iconPressed;
    private Drawable handleDrawable;
    private Drawable handlePressedDrawable;
    private View rootView;
    // circle colours of the contact badges, picked by index
    private static int[] colors;



    static {
        fixHelper.fixfunc(new int[]{3267, 3268, 3269, 3270, 3271, 3272, 3273, 3274, 3275, 3276, 3277, 3278, 3279, 3280,
                3281, 3282, 3283, 3284, 3285, 3286, 3287, 3288, 3289, 3290, 3291, 3292, 3293, 3294, 3295, 3296, 3297,
                3298, 3299});
        // initStatics runs at class load, so openEdgeScreen and createIconDrawable find the
        // pattern and the palette already set.
        initStatics();
    }

    static  void initStatics(){



        // Vibrator.vibrate reads the pattern as alternating off and on times in milliseconds,
        // starting with a wait. Here that is a 10 ms pause, a 30 ms buzz, a 20 ms pause and so on:
        // four 30 ms pulses over 220 ms in total.
        long[] pattern = new long[8];
        pattern[0] = 10L;
        pattern[1] = 30L;
        pattern[2] = 20L;
        pattern[3] = 30L;
        pattern[4] = 30L;
        pattern[5] = 30L;
        pattern[6] = 40L;
        pattern[7] = 30L;
        vibratePattern = pattern;


        // Same nine colours in the same order as EdgePanelsActivity.colors, so a palette index
        // picks the same colour in both classes.
        int[] badgeColors = new int[9];
        badgeColors[0] = -955103;
        badgeColors[1] = -1396735;
        badgeColors[2] = -9392626;
        badgeColors[3] = -16732001;
        badgeColors[4] = -15750429;
        badgeColors[5] = -971158;
        badgeColors[6] = -1;
        badgeColors[7] = -6543440;
        badgeColors[8] = -12758069;
        colors = badgeColors;



    }

    private static void applyTintState(ImageView icon, boolean activeVisual)
    {
        if (activeVisual)
        {
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        else {
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
    }


    /**
     * MULTIPLY scales each icon pixel by the colour, so white leaves the icon unchanged and any
     * other colour tints it.
     */
    public static void applyTint(ImageView icon, int color)
    {
        icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Multiplying by white with the given alpha keeps the icon's colours and scales its opacity by
     * alpha / 255, so 128 gives roughly half opacity.
     */
    public static void applyAlpha(ImageView icon, int alpha)
    {
        icon.setColorFilter(Color.argb(alpha, 255, 255, 255), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Builds a ring badge instead of a filled one and returns it rather than setting it on the
     * view. It returns null when icon is null or the computed size is not positive. Sizes follow
     * the same rule as the activity painters: scale 40 gives a 160 px square with 80 px text.
     */
    public static Drawable createIconDrawable(boolean withOverlay, int colorIdx, Context ctx, ImageView icon, String initial, int scale)
    {
        if (icon == null) {
            return null;
        }
        icon.setScaleType(ImageView.ScaleType.FIT_XY);

        final float viewWidth;
        final float viewHeight;
        if (scale <= 0)
            viewWidth = icon.getWidth() * 4.0F;
        else {
            viewWidth = scale * 4.0F;
        }
        if (scale <= 0)
            viewHeight = icon.getHeight() * 4.0F;
        else {
            viewHeight = scale * 4.0F;
        }
        float textSize = viewWidth >= viewHeight ? viewWidth * 0.5F : viewHeight * 0.5F;

        Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);
        if ((viewWidth <= 0.0F) || (viewHeight <= 0.0F)) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap((int)viewWidth, (int)viewHeight, Bitmap.Config.ARGB_8888);

        bitmap.eraseColor(Color.TRANSPARENT);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setColor(colors[colorIdx]);

        canvas.drawCircle(viewWidth / 2.0F, viewHeight / 2.0F, viewWidth / 2.0F, paint);
        // For a 160 px badge the outer disc has radius 80 and the inner white disc has radius
        // 0.396 * 160 = 63.36, leaving a ring about 16.6 px wide.
        paint.setColor(Color.WHITE);


        // inner white disc leaves a coloured ring; the initial is drawn in the ring colour on it
        canvas.drawCircle(viewWidth / 2.0F, viewHeight
                / 2.0F, 0.396F * viewWidth, paint);

        Typeface tf = Typeface.create("sec-roboto-light", Typeface.NORMAL);

        Paint paint2 = new Paint();

        paint2.setTextSize(textSize);
        paint2.setAntiAlias(true);
        paint2.setColor(colors[colorIdx]);

        paint2.setTextAlign(Paint.Align.CENTER);

        paint2.setTypeface(tf);

        canvas.drawText(initial, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F - (paint2.descent() + paint2.ascent()) / 2.0F, paint2);

        if (withOverlay)
        {

            // The overlay is the same raw image used by the activity painters, with its first 200
            // by 200 pixels stretched over the whole badge.
            Bitmap extra = AppUtils.loadBitmapFromRaw(ctx.getResources(), com.smart.edge_launcher_s7.R.drawable.im);



            canvas.drawBitmap(extra, new Rect(0, 0, 200, 200), new RectF(0.0F, 0.0F, viewWidth, viewHeight), paint2);

            extra.recycle();
        }

        // The drawable wraps a copy, so the working bitmap can be recycled before returning.
        BitmapDrawable drawableFinal = new BitmapDrawable(bitmap.copy(Bitmap.Config.ARGB_8888, true));

        bitmap.recycle();

        return drawableFinal;
    }

    private WindowManager.LayoutParams leftParams;
    WindowManager.LayoutParams rightParams;
    private WindowManager.LayoutParams topParams;
    private WindowManager.LayoutParams bottomParams;
    private WindowManager.LayoutParams extraParams;
    private WindowManager.LayoutParams centerParams;
    private View panelLeft;
    private View panelRight;
    private View panelTop;
    private View panelBottom;
    private View panelExtra;
    private View panelCenter;

    private int offsetX;
    private int offsetY;
    private boolean expanded;
    private int slotIndex;


    private AdView adView;


    boolean ready;
    private ImageView iconView;
    private boolean dragging;
    private boolean touchMoved;
    boolean animating;





    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MainActivity.isRunning is set here and cleared in onDestroy, so it is true between those
        // two callbacks.
        MainActivity.isRunning = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // All settings come from the private edge preferences file. Missing keys fall back to
        // AppUtils defaults, or to true for hideOnLock and 200 px for offsetY.
        prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        soundOn = prefs.getBoolean("soundOn", AppUtils.enableSound);
        vibrateOn = prefs.getBoolean("vibrateOn", AppUtils.enableVibrate);
        hideOnLock = prefs.getBoolean("hideOnLock", true);
        showAds = prefs.getBoolean("showAds", AppUtils.showAds);
        autoStart = prefs.getBoolean("autoStart", AppUtils.autoStart);
        offsetY = prefs.getInt("offsetY", 200);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A pool with one stream. load returns a sample ID, which is stored under key 1 for
        // openEdgeScreen to play.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        soundMap = new HashMap();
        soundMap.put(1, soundPool.load(this, R.raw.edge_sound, 1));
        // Inflated without a parent because the view is later attached directly to the window
        // manager as its own window.
        rootView = LayoutInflater.from(this).inflate(R.layout.edge_people_service, null);
        contentView = rootView.findViewById(R.id.contentView);
        bubbleView = rootView.findViewById(R.id.bubbleView);
        bubbleImage = (ImageView) rootView.findViewById(R.id.bubbleImage);
        handleView = rootView.findViewById(R.id.handleView);
        iconView = (ImageView) rootView.findViewById(R.id.iconView);
        handleDrawable = getDrawable(R.drawable.edge_handle);
        handlePressedDrawable = getDrawable(R.drawable.edge_handle_pressed);
        // The handle shows the icon, alpha, colour and size saved by the icon style screen.
        int iconStyle = prefs.getInt("icon_style", -1);
        // A negative icon_style, including the -1 default when nothing is saved, picks the default
        // icon; any other value indexes IconSettingActivity.iconResIds.
        iconNormal = getDrawable(iconStyle < 0 ? IconSettingActivity.defaultIconRes : IconSettingActivity.iconResIds[iconStyle]);
        iconNormal.setAlpha(prefs.getInt("icon_alpha", 255));
        iconNormal.setColorFilter(prefs.getInt("icon_color", -1), PorterDuff.Mode.MULTIPLY);
        iconPressed = getDrawable(R.drawable.edge_icon_pressed);
        // animIn steps from the normal icon to the pressed one over 120 ms and stops on the last
        // frame; animOut runs the same frames in reverse.
        animIn = new AnimationDrawable();
        animIn.addFrame(iconNormal, 60);
        animIn.addFrame(iconPressed, 60);
        animIn.setOneShot(true);
        animOut = new AnimationDrawable();
        animOut.addFrame(iconPressed, 60);
        animOut.addFrame(iconNormal, 60);
        animOut.setOneShot(true);
        handleView.setBackground(handleDrawable);
        iconView.setImageDrawable(iconNormal);
        // The icon side is (24 + icon_size) dp, so the default of 24 gives 48 dp, or 96 px on a
        // density 2 screen. Width and height share this one value.
        iconView.getLayoutParams().width = iconView.getLayoutParams().height = Math.round((24 + prefs.getInt("icon_size", 24)) * getResources().getDisplayMetrics().density);
        handleView.setOnTouchListener(new EdgeTouchTracker(this));
        // The banner is created only when showAds is on; otherwise adView stays null, which
        // onDestroy checks for.
        if (showAds) {
            adView = new AdView(this);
            adView.setAdListener(new ServiceAdListener(this));
            adView.loadAd(new AdRequest.Builder().build());
            ((ViewGroup) contentView).addView(adView);
        }
        // Android 8 and later require TYPE_APPLICATION_OVERLAY for app overlays.
        // FLAG_NOT_FOCUSABLE lets key input reach the app below the handle.
        rightParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With RIGHT gravity, x is measured inward from the right edge, which dragHandle relies
        // on.
        rightParams.gravity = Gravity.RIGHT | Gravity.TOP;
        rightParams.y = offsetY;
        screenReceiver = new ServiceScreenReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The receiver gets screen-off, screen-on and user-present (unlock) events, and is
        // unregistered in onDestroy.
        registerReceiver(screenReceiver, filter);
        phoneListener = new ServicePhoneStateListener(this);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Called on every start request. showHandle adds the window only if it is not already
        // shown, so repeated starts never add rootView twice.
        showHandle();
    }



    @Override
    public void onDestroy() {
        MainActivity.isRunning = false;
        // hideHandle removes the window only if it is attached, before the receiver, the phone
        // listener, the sound pool and the ad acquired in onCreate are released.
        hideHandle();
        unregisterReceiver(screenReceiver);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        soundPool.release();
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /**
     * Scans every phone row in the contacts provider and returns the CONTACT_ID of the first
     * number that PhoneNumberUtils.compare treats as equal, which tolerates formatting
     * differences. It returns null when no row matches, the cursor is null or empty, or the query
     * throws. The finally block closes the cursor on every path, including the early return.
     */
    public static String lookupContactId(Context ctx, String phoneNumber) {
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    if (PhoneNumberUtils.compare(phoneNumber, cursor.getString(1))) {
                        return cursor.getString(0);
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // lookup failures are reported as "not found"
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    PhoneStateListener phoneListener;
    boolean callActive;

    /**
     * Moving left gives a negative x, so x = -30 pulls the handle 30 px off the right edge, and
     * any positive x is clamped to 0. y is added to the saved offsetY, which stays unchanged until
     * slideHandleBack: offsetY 200 and y 50 place the window at 250.
     */
    void dragHandle(float x, float y) {
        rightParams.x = (int) Math.max(0, -x);
        rightParams.y = offsetY + (int) y;
        updateWindow(rightParams);
    }

    private native void a(int state);


    private native void a(final View view, final float value, final int duration);

    private native void a(final View view, final int target, final float offset, final int duration);

    /**
     * visible is set only after addView returns, so a failed add leaves it false.
     */
    private void addWindow(WindowManager.LayoutParams params) {
        windowManager.addView(rootView, params);
        visible = true;
    }

    /**
     * Commits the new vertical position first, so offsetY 200 plus y 50 is stored as 250 and read
     * again by later drags and by onCreate. It then animates x from the dragged distance back to 0
     * over 200 ms, with animating set to true before the animator starts.
     */
    void slideHandleBack(float x, float y) {
        offsetY += (int) y;
        prefsEditor.putInt("offsetY", offsetY).commit();
        animating = true;
        ValueAnimator anim = ValueAnimator.ofInt((int) Math.max(0, -x), 0).setDuration(200);
        anim.addUpdateListener(new ServiceHandleUpdateListener(this));
        anim.addListener(new ServiceHandleAnimatorAdapter(this));
        anim.start();
    }

    public native int a(int idx, int id);

    /**
     * Restores the normal background and plays the reverse icon animation; the event argument is
     * not read.
     */
    void releaseHandle(MotionEvent event) {
        pressed = false;
        handleView.setBackground(handleDrawable);
        iconView.setImageDrawable(animOut);
        animOut.start();
    }

    /**
     * Does nothing while rootView is detached, because updateViewLayout on a view not held by the
     * window manager throws.
     */
    void updateWindow(WindowManager.LayoutParams params) {
        if (visible) windowManager.updateViewLayout(rootView, params);
    }

    private native void h();

    private native void i();

    private native void j();

    private native void k();

    private native void l();

    private native void m();

    private native void n();

    private native void o();

    private native void p();

    private native int q();

    native void a(boolean which, boolean enabled);

    /**
     * Swaps in the pressed background and plays the forward icon animation. It always returns
     * true, so a caller can report the touch as handled.
     */
    boolean pressHandle(MotionEvent event) {
        pressed = true;
        handleView.setBackground(handlePressedDrawable);
        iconView.setImageDrawable(animIn);
        animIn.start();
        return true;
    }

    public native int a(String raw);

    Handler mainHandler;

    /**
     * Adds the window with rightParams only while it is not shown, so calling this again has no
     * effect.
     */
    public void showHandle() {
        if (!visible) addWindow(rightParams);
    }


    /**
     * Removes the window only if it is attached, but clears visible in every case.
     */
    public  void hideHandle() {
        if (visible) windowManager.removeView(rootView);
        visible = false;
    }

    /**
     * Vibrates once with the pattern (repeat index -1 means no repeat) and plays the loaded sample
     * at full volume without looping, each only if its setting is on. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity is started from a service context.
     */
    public  void openEdgeScreen() {
        if (vibrateOn) vibrator.vibrate(vibratePattern, -1);
        if (soundOn) soundPool.play((Integer) soundMap.get(1), 1, 1, 0, 0, 1);
        startActivity(new Intent(this, EdgeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public  native void d();

    public  native void e();


    /**
     * True only while rootView is attached: addWindow sets it and hideHandle clears it.
     */
    public boolean visible;

    public  boolean isHandleVisible() {
        return visible;
    }

    private int pendingCount;
    private int dragDistance;

    private Handler fadeHandler;
    private Runnable fadeTask;
    private Handler hideHandler;
    private Runnable hideTask;
    private Handler animHandler;
    private Handler touchHandler;
    private Runnable touchTask;
    private ServiceTask task;
    private int actualWidth;
    private int actualHeight;


}
