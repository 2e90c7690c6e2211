package com.lanvolin.s6_edge_people;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Quick-settings panel. Toggle states are cached in the fields below, and other package classes
 * read and write them through the static accessors. Most behaviour is in native methods that rely
 * on the static block's registration.
 */
public class SettingsPanel extends LinearLayout {

    public int resultCode;
    public Intent projectionIntent;
    public int brightness;
    public MediaProjectionManager projectionManager;
    public EdgeActivity edgeActivity;
    boolean flashOn;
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
    DisplayReceiver settingsHelper;
    PowerReceiver iconListener;
    View contentView;
    GridView gridView;
    String[] labels;
    int[] iconIds;
    WallpaperObserver pageAdapter;
    WallpaperReceiver gridAdapter;
    com.lanvolin.s6_edge_people.lib.FileLogger dialogHelper;
    public String packageName;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1383, 1384, 1385, 1386, 1387, 1388, 1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396,
                1397, 1398, 1399, 1400, 1401, 1402, 1403, 1404, 1405});
    }

    /**
     * Each accessor reads or writes exactly one private field and has no side effects. The cached
     * flags therefore never follow the real system state by themselves.
     */
    static Context access$3600(SettingsPanel panel) {
        return panel.context;
    }

    static void access$4000(SettingsPanel panel, boolean value) {
        panel.bluetoothOn = value;
    }

    static boolean access$4600(SettingsPanel panel) {
        return panel.bluetoothOn;
    }

    static void access$5200(SettingsPanel panel, boolean value) {
        panel.wifiOn = value;
    }

    static boolean access$5300(SettingsPanel panel) {
        return panel.wifiOn;
    }

    static void access$5400(SettingsPanel panel, boolean value) {
        panel.gpsOn = value;
    }

    static boolean access$5500(SettingsPanel panel) {
        return panel.gpsOn;
    }

    static void access$5600(SettingsPanel panel, boolean value) {
        panel.mobileDataOn = value;
    }

    static boolean access$5700(SettingsPanel panel) {
        return panel.mobileDataOn;
    }

    static void access$5800(SettingsPanel panel, boolean value) {
        panel.soundOn = value;
    }

    static boolean access$5900(SettingsPanel panel) {
        return panel.soundOn;
    }

    static void access$6000(SettingsPanel panel, boolean value) {
        panel.vibrateOn = value;
    }

    static boolean access$6100(SettingsPanel panel) {
        return panel.vibrateOn;
    }

    static void access$6200(SettingsPanel panel, boolean value) {
        panel.airplaneOn = value;
    }

    static boolean access$6300(SettingsPanel panel) {
        return panel.airplaneOn;
    }

    static void access$6400(SettingsPanel panel, boolean value) {
        panel.rotationOn = value;
    }

    static boolean access$6500(SettingsPanel panel) {
        return panel.rotationOn;
    }

    /**
     * The read/write order is reversed here. access$6600 reads cameraFlashOn and access$6700
     * writes it.
     */
    static boolean access$6600(SettingsPanel panel) {
        return panel.cameraFlashOn;
    }

    static void access$6700(SettingsPanel panel, boolean value) {
        panel.cameraFlashOn = value;
    }

    static void access$6800(SettingsPanel panel, boolean value) {
        panel.autoBrightness = value;
    }

    static boolean access$6900(SettingsPanel panel) {
        return panel.autoBrightness;
    }

    /**
     * screenBrightness is stored exactly as given, with no range check.
     */
    static void access$7000(SettingsPanel panel, int value) {
        panel.screenBrightness = value;
    }

    static int access$7100(SettingsPanel panel) {
        return panel.screenBrightness;
    }

    static void access$7200(SettingsPanel panel, boolean value) {
        panel.syncOn = value;
    }

    static boolean access$7300(SettingsPanel panel) {
        return panel.syncOn;
    }

    static void access$7400(SettingsPanel panel, boolean value) {
        panel.touchEnabled = value;
    }

    static boolean access$7500(SettingsPanel panel) {
        return panel.touchEnabled;
    }

    static void access$7600(SettingsPanel panel, boolean value) {
        panel.muted = value;
    }

    static boolean access$7700(SettingsPanel panel) {
        return panel.muted;
    }

    static void access$7800(SettingsPanel panel, boolean value) {
        panel.locked = value;
    }

    static boolean access$7900(SettingsPanel panel) {
        return panel.locked;
    }

    static void access$8000(SettingsPanel panel, boolean value) {
        panel.cameraPreviewOn = value;
    }

    static boolean access$8100(SettingsPanel panel) {
        return panel.cameraPreviewOn;
    }

    static void access$8200(SettingsPanel panel, boolean value) {
        panel.hapticOn = value;
    }

    static boolean access$8300(SettingsPanel panel) {
        return panel.hapticOn;
    }

    static void access$8400(SettingsPanel panel, boolean value) {
        panel.dataSaverOn = value;
    }

    static boolean access$8500(SettingsPanel panel) {
        return panel.dataSaverOn;
    }

    static void access$8600(SettingsPanel panel, boolean value) {
        panel.notificationOn = value;
    }

    static boolean access$8700(SettingsPanel panel) {
        return panel.notificationOn;
    }

    /**
     * These forward to private methods so that classes outside SettingsPanel can trigger them.
     */
    static void access$8800(SettingsPanel panel) {
        panel.loadSettings();
    }

    static void access$8900(SettingsPanel panel, boolean value) {
        panel.setSyncStatus(value);
    }

    /**
     * Reads the comma-separated provider list. For example, "network,gps" gives true. An unset
     * value is null, is logged as "null", and gives false. The check is a substring match, not an
     * exact provider match.
     */
    public static boolean isGpsEnabled(Context context) {
        String setting = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        Log.v("GPS", String.valueOf(setting));
        return setting != null && setting.contains("gps");
    }

    static boolean access$9000(SettingsPanel panel) {
        return panel.isRecording();
    }

    static void access$9100(SettingsPanel panel, boolean value) {
        panel.setScreenAutoMode(value);
    }

    /**
     * checkSystemPermission is private. Other classes reach it only through this accessor.
     */
    static boolean access$9200(SettingsPanel panel, Context context) {
        return panel.checkSystemPermission(context);
    }

    /**
     * Only the context is stored here. All other fields keep their defaults (null, false or 0)
     * until other methods set them.
     */
    public SettingsPanel(Context context) {
        super(context);
        this.context = context;
    }

    private native boolean checkSystemPermission(Context context);

    private native void loadSettings();

    private native void setupListeners();

    private native void releaseResources();

    private native int getScreenBrightness();

    private native boolean isRecording();

    private native void setScreenAutoMode(boolean auto);

    private native void setSyncStatus(boolean enabled);

    public native int findGridPosition(GridView grid);

    public native void initViews();

    protected native void setIconState(ImageView icon, boolean state);

    protected native void setBluetoothEnabled(boolean enabled);

    protected native void updateToggleIcons();

    protected native void setWifiEnabled(boolean enabled);

    protected native void refreshToggleStates();

    protected native void setAirplaneMode(boolean mode);

    protected native void setAutoRotation(boolean enabled);

    public native boolean isRotationLocked();

    public native void setSoundMode(boolean silent);

    public native void setCameraFlash(boolean enabled);

    /**
     * Runs each time the panel is removed from a window. It can run again if the panel is attached
     * and detached later.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setActivity(EdgeActivity activity) {
        edgeActivity = activity;
    }
}
