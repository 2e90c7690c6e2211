package com.lanvolin.s6_edge_people;

import android.content.DialogInterface;

/**
 * Exit dialog's Yes button: shows the interstitial ad if one has loaded, else closes the main
 * screen.
 */
class MainExitClickListener implements DialogInterface.OnClickListener {
    MainActivity activity;

    MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.interstitialAd.isLoaded()) activity.interstitialAd.show();
        else activity.finish();
    }
}
