/*
 * Turns taps on the quick-settings grid into actions. Each grid position toggles a setting through
 * SettingsPanel, opens a system settings screen, or starts screen capture. After that, the panel
 * rereads every state and repaints its icons. The positions follow the order of SettingsPanel's
 * labels and iconIds, so inserting a tile there means shifting the cases here too.
 */
package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class EdgePanelItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The panel whose cached states are read and whose setters are called; it also supplies the
     * Context used to open settings screens.
     */
    SettingsPanel panel;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1489, 1490});
    }

    EdgePanelItemClickListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent, View view, int position, long id) {
        Context context = SettingsPanel.getContext(panel);
        switch (position) {
            // Each toggle inverts the cached state, so a stale cache flips the wrong way until
            // loadSettings at the end refreshes it.
            case 0: panel.setWifiEnabled(!SettingsPanel.isWifiOn(panel)); break;
            case 1: panel.setBluetoothEnabled(!SettingsPanel.isBluetoothOn(panel)); break;
            case 2: open(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS); break;
            case 3: open(context, Settings.ACTION_DATA_ROAMING_SETTINGS); break;
            // setSoundMode takes a silent flag, so passing the current sound state inverts it.
            // Ringer normal (soundOn true) goes silent, and vibrate or silent (soundOn false) goes
            // back to normal.
            case 4: panel.setSoundMode(SettingsPanel.isSoundOn(panel)); break;
            case 5:
                // When write-settings access is missing, checkSystemPermission opens the grant
                // screen and returns false, so nothing changes and the user taps again after
                // granting.
                if (SettingsPanel.checkSystemPermission(panel, context)) SettingsPanel.setScreenAutoMode(panel, !SettingsPanel.isAutoBrightness(panel));
                break;
            case 6:
                if (SettingsPanel.checkSystemPermission(panel, context)) panel.setAutoRotation(!SettingsPanel.isRotationOn(panel));
                break;
            case 7: panel.setCameraFlash(!panel.flashOn); break;
            case 8: SettingsPanel.setSyncStatus(panel, !SettingsPanel.isSyncOn(panel)); break;
            case 9: panel.setAirplaneMode(!SettingsPanel.isAirplaneOn(panel)); break;
            case 10: open(context, Settings.ACTION_WIRELESS_SETTINGS); break;
            default:
                // Record: the edge screen asks for the screen-capture grant and captures in onActivityResult.
                if (!SettingsPanel.isRecording(panel)) {
                    panel.edgeActivity.requestCapture();
                }
        }
        // Runs after every branch, including those that only opened a screen, so the icons show
        // whatever the system reports now.
        SettingsPanel.loadSettings(panel);
    }

    /** Opens a system settings screen; Android lets apps only show these switches there. */
    static void open(Context context, String action) {
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the screen.
        context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
