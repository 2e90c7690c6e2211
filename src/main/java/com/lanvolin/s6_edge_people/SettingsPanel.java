/*
 * Builds a four-column grid of quick-settings tiles and keeps a cached on/off flag per tile, read
 * from system services and settings. initViews must run first: it fetches the managers, reads the
 * states, builds the grid with EdgeAdapter and EdgePanelItemClickListener, and registers a content
 * observer and a broadcast receiver. A tap goes through EdgePanelItemClickListener to a setter
 * here, then loadSettings rereads every state and recolours the visible icons. Detaching from the
 * window unregisters both listeners and turns the torch off, and setActivity supplies the
 * EdgeActivity the record tile needs.
 */
package com.lanvolin.s6_edge_people;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

/**
 * Quick-settings panel. Toggle states are cached in the fields below, and other package classes
 * read and write them through the static accessors.
 */
public class SettingsPanel extends LinearLayout {

    public int resultCode;
    public Intent projectionIntent;
    /**
     * Fallback for getScreenBrightness when the system value is missing; initViews sets it to 128
     * before that read.
     */
    public int brightness;
    public MediaProjectionManager projectionManager;
    public EdgeActivity edgeActivity;
    /**
     * Torch state set by setCameraFlash; states() reports this field, and refreshToggleStates
     * copies it into cameraFlashOn.
     */
    boolean flashOn;
    /**
     * Held only while the torch is on and null otherwise, which setCameraFlash uses to avoid
     * opening or releasing twice.
     */
    Camera camera;
    private Context context;
    private boolean bluetoothOn;
    private boolean wifiOn;
    private boolean gpsOn;
    private boolean mobileDataOn;
    private boolean soundOn;
    private boolean vibrateOn;
    private boolean displayOn;
    private boolean airplaneOn;
    private boolean hotspotEnabled;
    private boolean rotationOn;
    private boolean cameraFlashOn;
    private boolean autoBrightness;
    /**
     * Brightness read once in initViews and written back by setScreenAutoMode when auto brightness
     * is switched off.
     */
    private int screenBrightness;
    private boolean syncOn;
    private boolean torchOn;
    protected ImageView bluetoothIcon;
    private boolean touchEnabled;
    private boolean muted;
    private boolean locked;
    private boolean cameraPreviewOn;
    private boolean mirrorOn;
    private boolean nightMode;
    private boolean powerSaveOn;
    private boolean hapticOn;
    private boolean dataSaverOn;
    private boolean notificationOn;
    /**
     * Registered for five settings URIs in setupListeners and unregistered in releaseResources.
     */
    private SettingsObserver panelObserver;
    protected ImageView gpsIcon;
    protected ImageView dataIcon;
    protected ImageView soundIcon;
    protected ImageView brightnessIcon;
    protected ImageView rotationIcon;
    protected ImageView flashIcon;
    protected ImageView syncIcon;
    protected ImageView airplaneIcon;
    protected ImageView hotspotIcon;
    protected ImageView cameraIcon;
    protected ImageView wifiIcon;
    protected BluetoothAdapter bluetoothAdapter;
    protected WifiManager wifiManager;
    protected AudioManager audioManager;
    protected LocationManager locationManager;
    /**
     * Receives the Wi-Fi, Bluetooth, ringer, airplane and location broadcasts registered in
     * setupListeners.
     */
    DisplayReceiver displayReceiver;
    PowerReceiver powerReceiver;
    View contentView;
    GridView gridView;
    /**
     * Tile labels and icons are filled in initViews. Their order, the order of states() and the
     * cases in EdgePanelItemClickListener must match.
     */
    String[] labels;
    int[] iconIds;
    WallpaperObserver wallpaperObserver;
    WallpaperReceiver wallpaperReceiver;
    com.lanvolin.s6_edge_people.lib.FileLogger fileLogger;
    public String packageName;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1383, 1384, 1385, 1386, 1387, 1388, 1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396,
                1397, 1398, 1399, 1400, 1401, 1402, 1403, 1404, 1405});
    }

    /**
     * Static accessors like this one let other package classes such as EdgePanelItemClickListener
     * reach private fields; the setters change only the cache, not the system.
     */
    static Context getContext(SettingsPanel panel) {
        return panel.context;
    }

    static void setBluetoothOn(SettingsPanel panel, boolean value) {
        panel.bluetoothOn = value;
    }

    static boolean isBluetoothOn(SettingsPanel panel) {
        return panel.bluetoothOn;
    }

    static void setWifiOn(SettingsPanel panel, boolean value) {
        panel.wifiOn = value;
    }

    static boolean isWifiOn(SettingsPanel panel) {
        return panel.wifiOn;
    }

    static void setGpsOn(SettingsPanel panel, boolean value) {
        panel.gpsOn = value;
    }

    static boolean isGpsOn(SettingsPanel panel) {
        return panel.gpsOn;
    }

    static void setMobileDataOn(SettingsPanel panel, boolean value) {
        panel.mobileDataOn = value;
    }

    static boolean isMobileDataOn(SettingsPanel panel) {
        return panel.mobileDataOn;
    }

    static void setSoundOn(SettingsPanel panel, boolean value) {
        panel.soundOn = value;
    }

    static boolean isSoundOn(SettingsPanel panel) {
        return panel.soundOn;
    }

    static void setVibrateOn(SettingsPanel panel, boolean value) {
        panel.vibrateOn = value;
    }

    static boolean isVibrateOn(SettingsPanel panel) {
        return panel.vibrateOn;
    }

    static void setAirplaneOn(SettingsPanel panel, boolean value) {
        panel.airplaneOn = value;
    }

    static boolean isAirplaneOn(SettingsPanel panel) {
        return panel.airplaneOn;
    }

    static void setRotationOn(SettingsPanel panel, boolean value) {
        panel.rotationOn = value;
    }

    static boolean isRotationOn(SettingsPanel panel) {
        return panel.rotationOn;
    }

    /**
     * The read/write order is reversed here. isCameraFlashOn reads cameraFlashOn and setCameraFlashOn
     * writes it.
     */
    static boolean isCameraFlashOn(SettingsPanel panel) {
        return panel.cameraFlashOn;
    }

    static void setCameraFlashOn(SettingsPanel panel, boolean value) {
        panel.cameraFlashOn = value;
    }

    static void setAutoBrightness(SettingsPanel panel, boolean value) {
        panel.autoBrightness = value;
    }

    static boolean isAutoBrightness(SettingsPanel panel) {
        return panel.autoBrightness;
    }

    static void setScreenBrightness(SettingsPanel panel, int value) {
        panel.screenBrightness = value;
    }

    static int getScreenBrightness(SettingsPanel panel) {
        return panel.screenBrightness;
    }

    static void setSyncOn(SettingsPanel panel, boolean value) {
        panel.syncOn = value;
    }

    static boolean isSyncOn(SettingsPanel panel) {
        return panel.syncOn;
    }

    static void setTouchEnabled(SettingsPanel panel, boolean value) {
        panel.touchEnabled = value;
    }

    static boolean isTouchEnabled(SettingsPanel panel) {
        return panel.touchEnabled;
    }

    static void setMuted(SettingsPanel panel, boolean value) {
        panel.muted = value;
    }

    static boolean isMuted(SettingsPanel panel) {
        return panel.muted;
    }

    static void setLocked(SettingsPanel panel, boolean value) {
        panel.locked = value;
    }

    static boolean isLocked(SettingsPanel panel) {
        return panel.locked;
    }

    static void setCameraPreviewOn(SettingsPanel panel, boolean value) {
        panel.cameraPreviewOn = value;
    }

    static boolean isCameraPreviewOn(SettingsPanel panel) {
        return panel.cameraPreviewOn;
    }

    static void setHapticOn(SettingsPanel panel, boolean value) {
        panel.hapticOn = value;
    }

    static boolean isHapticOn(SettingsPanel panel) {
        return panel.hapticOn;
    }

    static void setDataSaverOn(SettingsPanel panel, boolean value) {
        panel.dataSaverOn = value;
    }

    static boolean isDataSaverOn(SettingsPanel panel) {
        return panel.dataSaverOn;
    }

    static void setNotificationOn(SettingsPanel panel, boolean value) {
        panel.notificationOn = value;
    }

    static boolean isNotificationOn(SettingsPanel panel) {
        return panel.notificationOn;
    }

    /**
     * Lets the click listener call the private loadSettings; the static wrappers after it do the
     * same for their private counterparts.
     */
    static void loadSettings(SettingsPanel panel) {
        panel.loadSettings();
    }

    static void setSyncStatus(SettingsPanel panel, boolean value) {
        panel.setSyncStatus(value);
    }

    public static boolean isGpsEnabled(Context context) {
        // Unlike refreshToggleStates, which asks LocationManager, this reads the allowed-providers
        // secure setting directly.
        String setting = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        Log.v("GPS", String.valueOf(setting));
        // A null setting counts as off, and any value containing gps counts as on; the log line
        // prints null when the setting is unset.
        return setting != null && setting.contains("gps");
    }

    static boolean isRecording(SettingsPanel panel) {
        return panel.isRecording();
    }

    static void setScreenAutoMode(SettingsPanel panel, boolean value) {
        panel.setScreenAutoMode(value);
    }

    static boolean checkSystemPermission(SettingsPanel panel, Context context) {
        return panel.checkSystemPermission(context);
    }

    public SettingsPanel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The on/off state of each toggle, in the order of labels and iconIds.
     */
    boolean[] states() {
        // Twelve entries; the torch slot uses flashOn and the last slot asks isRecording on every
        // call. Example: with only Wi-Fi on, the array is true followed by eleven false.
        return new boolean[] {wifiOn, bluetoothOn, gpsOn, mobileDataOn, soundOn, autoBrightness, rotationOn, flashOn, syncOn,
                airplaneOn, hotspotEnabled, isRecording()};
    }

    /**
     * Returns the grant state as it is now; when it opens the grant screen it still returns false,
     * so the caller's action runs only on a later tap.
     */
    private boolean checkSystemPermission(Context context) {
        // Writing system settings needs the user's grant; without it the grant screen opens.
        boolean granted = Settings.System.canWrite(context);
        if (!granted) {
            // The package URI opens the grant page for this app, and NEW_TASK is needed because
            // the Context may not be an Activity.
            context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return granted;
    }

    /**
     * States are reread before the icons are painted; the other order would paint the previous
     * cache.
     */
    private void loadSettings() {
        refreshToggleStates();
        updateToggleIcons();
    }

    /**
     * Called once from initViews; a second call would register another observer and receiver while
     * the fields keep only the newest, so releaseResources would unregister just one.
     */
    private void setupListeners() {
        panelObserver = new SettingsObserver(this);
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : new Uri[] {Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE),
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON),
                Settings.Global.getUriFor("mobile_data"), Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED)}) {
            // With notifyForDescendants false, only these exact URIs trigger the observer.
            resolver.registerContentObserver(uri, false, panelObserver);
        }
        displayReceiver = new DisplayReceiver(this);
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // One receiver covers all five actions, and releaseResources unregisters it.
        context.registerReceiver(displayReceiver, filter);
    }

    /**
     * Needs initViews to have run, because unregisterReceiver throws IllegalArgumentException for
     * a receiver that was never registered. Turning the torch off here releases the camera when
     * the panel leaves the screen.
     */
    private void releaseResources() {
        context.getContentResolver().unregisterContentObserver(panelObserver);
        context.unregisterReceiver(displayReceiver);
        setCameraFlash(false);
    }

    private int getScreenBrightness() {
        // Falls back to brightness when the setting is absent, so brightness must be set first;
        // initViews sets it to 128 just before calling this.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }

    private boolean isRecording() {
        // Recording counts as on while the EdgeActivity holds a MediaProjection; before
        // setActivity it is always false.
        return edgeActivity != null && edgeActivity.mediaProjection != null;
    }

    /**
     * Writes the brightness mode and then updates the cache. The caller needs write-settings
     * access, which EdgePanelItemClickListener checks first through checkSystemPermission.
     */
    private void setScreenAutoMode(boolean auto) {
        ContentResolver resolver = context.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                auto ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // Back to manual, the screen takes the brightness it had before.
        if (!auto) Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, screenBrightness);
        autoBrightness = auto;
    }

    private void setSyncStatus(boolean enabled) {
        // Changes the device-wide automatic sync switch, then mirrors it in syncOn.
        ContentResolver.setMasterSyncAutomatically(enabled);
        syncOn = enabled;
    }

    /**
     * Returns only the grid's top edge in screen coordinates: getLocationOnScreen fills x at index
     * 0 and y at index 1.
     */
    public int findGridPosition(GridView grid) {
        int[] location = new int[2];
        grid.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Must run before any toggle or loadSettings, since the managers, gridView and listeners are
     * created here.
     */
    public void initViews() {
        setOrientation(VERTICAL);
        labels = context.getResources().getStringArray(R.array.qs_labels);
        // Twelve icons in tile order; position 11, the record tile, falls to the default case in
        // EdgePanelItemClickListener.
        iconIds = new int[] {R.drawable.qs_wifi, R.drawable.qs_bluetooth, R.drawable.qs_gps, R.drawable.qs_data, R.drawable.qs_sound,
                R.drawable.qs_brightness, R.drawable.qs_rotation, R.drawable.qs_flash, R.drawable.qs_sync, R.drawable.qs_airplane,
                R.drawable.qs_hotspot, R.drawable.qs_record};
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getDefaultAdapter returns null on devices without Bluetooth, which setBluetoothEnabled
        // and refreshToggleStates check.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        packageName = context.getPackageName();
        brightness = 128;
        screenBrightness = getScreenBrightness();
        refreshToggleStates();
        gridView = new GridView(context);
        gridView.setNumColumns(4);
        gridView.setAdapter(new EdgeAdapter(this));
        gridView.setOnItemClickListener(new EdgePanelItemClickListener(this));
        contentView = gridView;
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Listeners are registered last, after every field they rely on exists.
        setupListeners();
    }

    /**
     * setSelected also lets a state-list drawable on the icon switch to its selected look.
     */
    protected void setIconState(ImageView icon, boolean state) {
        // On shows the icon in its colour, off greys it out.
        icon.setSelected(state);
        if (state) icon.clearColorFilter();
        else icon.setColorFilter(0xFF5F6B75, PorterDuff.Mode.SRC_ATOP);
    }

    protected void setBluetoothEnabled(boolean enabled) {
        // Without an adapter the tap does nothing. enable and disable only start the change, so
        // bluetoothOn is left for refreshToggleStates to reread.
        if (bluetoothAdapter == null) return;
        if (enabled) bluetoothAdapter.enable();
        else bluetoothAdapter.disable();
    }

    protected void updateToggleIcons() {
        boolean[] states = states();
        // Only the grid's current children are painted: child i shows adapter position
        // getFirstVisiblePosition() + i. Example: if the first visible tile is position 4, child 0
        // gets states[4], the sound tile.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            setIconState((ImageView) gridView.getChildAt(i).findViewById(R.id.icon), states[gridView.getFirstVisiblePosition() + i]);
        }
    }

    protected void setWifiEnabled(boolean enabled) {
        // Apps that target Android 10 or later may not switch Wi-Fi: then the Wi-Fi settings open.
        if (!wifiManager.setWifiEnabled(enabled)) {
            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Rereads the cached flags from system managers and settings; recording is not cached, because
     * states() asks isRecording directly.
     */
    protected void refreshToggleStates() {
        ContentResolver resolver = context.getContentResolver();
        wifiOn = wifiManager.isWifiEnabled();
        bluetoothOn = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
        gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Missing settings read as 0, so an absent mobile_data value counts as off.
        mobileDataOn = Settings.Global.getInt(resolver, "mobile_data", 0) == 1;
        // Only RINGER_MODE_NORMAL counts as sound on; vibrate and silent both count as off.
        soundOn = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        autoBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
                == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        // Rotation is on when ACCELEROMETER_ROTATION is non-zero.
        rotationOn = !isRotationLocked();
        syncOn = ContentResolver.getMasterSyncAutomatically();
        airplaneOn = Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        // The torch has no system setting to read, so the cache copies flashOn, which
        // setCameraFlash sets.
        cameraFlashOn = flashOn;
    }

    protected void setAirplaneMode(boolean mode) {
        // Only the system may switch airplane mode: its settings open.
        context.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    protected void setAutoRotation(boolean enabled) {
        // Writes 1 for auto-rotate on and 0 for off; needs write-settings access, which
        // EdgePanelItemClickListener checks first.
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
        rotationOn = enabled;
    }

    public boolean isRotationLocked() {
        // A missing setting reads as 0 and so counts as locked.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    public void setSoundMode(boolean silent) {
        // The argument means silent: true sets RINGER_MODE_SILENT and false sets
        // RINGER_MODE_NORMAL, and soundOn becomes its inverse.
        audioManager.setRingerMode(silent ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
        soundOn = !silent;
    }

    public void setCameraFlash(boolean enabled) {
        // Opens the camera only when turning on with none held, and releases it only when turning
        // off with one held; a repeated call with the same value leaves the camera alone.
        if (enabled && camera == null) {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.startPreview();
        } else if (!enabled && camera != null) {
            camera.stopPreview();
            // Release frees the camera for other apps, and null marks it gone so the next turn-on
            // opens it again.
            camera.release();
            camera = null;
        }
        // flashOn follows the request even when the camera was already in the requested state.
        flashOn = enabled;
    }

    @Override
    public void onDetachedFromWindow() {
        // Frees the observer, receiver and torch whenever the panel leaves the window.
        releaseResources();
        super.onDetachedFromWindow();
    }

    /**
     * Must be called before the record tile is tapped, because isRecording and the record case
     * both read edgeActivity.
     */
    public void setActivity(EdgeActivity activity) {
        edgeActivity = activity;
        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }
}
