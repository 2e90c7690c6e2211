/*
 * Ad callbacks for MainActivity: closing the ad finishes the activity, so the ad is the last thing
 * shown before that screen goes away.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {

    MainActivity activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{2027, 2028, 2029});
    }

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public native void onAdLeftApplication();
}
