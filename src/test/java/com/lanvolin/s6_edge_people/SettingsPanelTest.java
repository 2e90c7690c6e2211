/*
 * Tests SettingsPanel, a grid of twelve quick toggles, against Robolectric's shadowed Wi-Fi,
 * audio, sync, system-settings and app-ops services. setUp fixes a known device state, attaches a
 * new panel to a plain activity and lays it out at 480 pixels wide, because grid children only
 * exist after layout. Each tap goes through the grid's item click and is followed by a relayout,
 * and the icons are then checked for selected state and color filter. Further tests cover
 * brightness mode, refresh from outside changes, grid position, the settings root list and the
 * screen-record toggle on the edge screen.
 */
package com.lanvolin.s6_edge_people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.smart.edge_launcher_s7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    /**
     * These fields are rebuilt by setUp before every test.
     */
    Activity host;
    SettingsPanel panel;
    WifiManager wifi;
    AudioManager audio;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Sets Wi-Fi on, the ringer normal and sync off. gridShowsEveryToggleInTheDevicesState
        // expects exactly this for icons 0, 4 and 8.
        wifi.setWifiEnabled(true);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        ContentResolver.setMasterSyncAutomatically(false);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new SettingsPanel(host);
        // Views are initialised before the panel is attached and measured.
        panel.initViews();
        host.setContentView(panel);
        layout();
    }

    void layout() {
        // Width is exactly 480 and height is at most 800. layout then uses the measured height, so
        // the grid keeps all its rows.
        panel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 480, panel.getMeasuredHeight());
    }

    ImageView icon(int position) {
        // Treats position as a child index, which holds while every item fits on screen without
        // scrolling.
        return (ImageView) panel.gridView.getChildAt(position).findViewById(R.id.icon);
    }

    void tap(int position) {
        // Passes the position as both position and id. The relayout afterwards rebinds the icons
        // so they show the new state.
        panel.gridView.performItemClick(panel.gridView.getChildAt(position), position, position);
        layout();
    }

    @Test
    public void gridShowsEveryToggleInTheDevicesState() {
        // Twelve children means every toggle fits within the 800-pixel height.
        assertEquals(12, panel.gridView.getChildCount());
        assertTrue(icon(0).isSelected());
        // Selected icons carry no color filter, and the unselected sync icon at 8 has one.
        assertNull(icon(0).getColorFilter());
        assertTrue(icon(4).isSelected());
        assertFalse(icon(8).isSelected());
        assertTrue(icon(8).getColorFilter() != null);
    }

    @Test
    public void tapsChangeTheStateThroughTheServicesAndTheIconsFollow() {
        tap(0);
        assertFalse(wifi.isWifiEnabled());
        assertFalse(icon(0).isSelected());
        tap(1);
        // Only checks that the icon agrees with the adapter's state after the tap, whatever that
        // state is.
        assertEquals(!BluetoothAdapter.getDefaultAdapter().isEnabled(), !icon(1).isSelected());
        tap(4);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertFalse(icon(4).isSelected());
        tap(6);
        // The auto-rotate toggle writes 1 to the system accelerometer rotation setting.
        assertEquals(1, Settings.System.getInt(host.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertTrue(icon(6).isSelected());
        tap(8);
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertTrue(icon(8).isSelected());
        tap(7);
        // Flash state is kept in the panel's own flashOn field, not in a system service.
        assertTrue(panel.flashOn);
        assertTrue(icon(7).isSelected());
    }

    @Test
    public void switchesOnlyTheSystemMayTouchOpenTheirSettings() {
        tap(9);
        // Airplane mode and location taps open their settings screens instead of changing
        // anything.
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
        tap(2);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
        ((AppOpsManager) host.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), host.getPackageName(), AppOpsManager.MODE_ERRORED);
        // With the write-settings app op errored just above, position 5 opens the
        // manage-write-settings screen instead.
        tap(5);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
    }

    @Test
    public void brightnessModeSwitchRestoresTheManualBrightness() {
        ContentResolver resolver = host.getContentResolver();
        // Brightness 77 is written before a new panel is built. Auto mode is then switched on,
        // brightness is changed to 200, and switching back to manual must give 77, not 200.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 77);
        panel = new SettingsPanel(host);
        panel.initViews();
        SettingsPanel.setScreenAutoMode(panel, true);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        SettingsPanel.setScreenAutoMode(panel, false);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(77, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    @Test
    public void outsideChangesRefreshTheIconsUntilThePanelIsDetached() {
        wifi.setWifiEnabled(false);
        // Wi-Fi is turned off from outside and the state broadcast is sent. The idle delivers it,
        // and the icon deselects.
        host.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(icon(0).isSelected());
        // No broadcast is sent for rotation, yet the icon follows once the looper idles.
        Settings.System.putInt(host.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(icon(6).isSelected());
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        host.setContentView(new View(host));
        // Replacing the content view detaches the panel, and exactly one receiver registration
        // goes away.
        assertEquals(receivers - 1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void findGridPositionIsTheGridsTopOnScreen() {
        // With a 40-pixel top padding, the grid's screen top should be the panel's screen top plus
        // 40.
        panel.setPadding(0, 40, 0, 0);
        layout();
        int[] panelTop = new int[2];
        panel.getLocationOnScreen(panelTop);
        assertEquals(panelTop[1] + 40, panel.findGridPosition(panel.gridView));
    }

    @Test
    public void settingsRootLeadsToTheSettingsScreens() {
        SettingsRoot root = Robolectric.buildActivity(SettingsRoot.class).setup().get();
        // SettingsRoot's content is a ListView of eight entries. Clicks pass a null view because
        // only the position matters.
        ListView list = (ListView) ((android.view.ViewGroup) root.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, list.getAdapter().getCount());
        list.performItemClick(null, 6, 6);
        assertEquals(HelpActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 0, 0);
        assertEquals(IconSettingActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordToggleOnTheEdgeScreenCapturesTheScreen() throws Exception {
        EdgeActivity.projectionManager = null; // as in a new process, where no menu capture has run
        EdgeActivity edge = Robolectric.buildActivity(EdgeActivity.class).setup().get();
        // Position 11 is the record toggle, which asks for capture permission through
        // startActivityForResult with the projection manager's capture intent.
        edge.settingsPanel.gridView.performItemClick(null, 11, 11);
        Intent asked = shadowOf(edge).getNextStartedActivityForResult().intent;
        assertEquals(edge.settingsPanel.projectionManager.createScreenCaptureIntent().getComponent(), asked.getComponent());
        // Granting the request returns one result, and the preview layout then becomes visible.
        assertEquals(1, EdgeActivityTest.grantCapture(edge, asked).length);
        assertEquals(View.VISIBLE, edge.previewLayout.getVisibility());
    }
}
