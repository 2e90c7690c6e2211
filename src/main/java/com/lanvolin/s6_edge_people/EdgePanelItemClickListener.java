package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Grid item handler. position is the adapter index of the tapped cell, and id is the adapter's
 * item id for it.
 */
class EdgePanelItemClickListener implements AdapterView.OnItemClickListener {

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
        Context context = SettingsPanel.access$3600(panel);
        switch (position) {
            case 0: panel.setWifiEnabled(!SettingsPanel.access$5300(panel)); break;
            case 1: panel.setBluetoothEnabled(!SettingsPanel.access$4600(panel)); break;
            case 2: open(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS); break;
            case 3: open(context, Settings.ACTION_DATA_ROAMING_SETTINGS); break;
            case 4: panel.setSoundMode(SettingsPanel.access$5900(panel)); break;
            case 5:
                if (SettingsPanel.access$9200(panel, context)) SettingsPanel.access$9100(panel, !SettingsPanel.access$6900(panel));
                break;
            case 6:
                if (SettingsPanel.access$9200(panel, context)) panel.setAutoRotation(!SettingsPanel.access$6500(panel));
                break;
            case 7: panel.setCameraFlash(!panel.flashOn); break;
            case 8: SettingsPanel.access$8900(panel, !SettingsPanel.access$7300(panel)); break;
            case 9: panel.setAirplaneMode(!SettingsPanel.access$6300(panel)); break;
            case 10: open(context, Settings.ACTION_WIRELESS_SETTINGS); break;
            default:
                // Record: the edge screen asks for the screen-capture grant and captures in onActivityResult.
                if (!SettingsPanel.access$9000(panel)) {
                    panel.edgeActivity.requestCapture();
                }
        }
        SettingsPanel.access$8800(panel);
    }

    /** Opens a system settings screen; Android lets apps only show these switches there. */
    static void open(Context context, String action) {
        context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
