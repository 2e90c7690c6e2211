/*
 * Ad callback holder that keeps the owning EdgeActivity, so its two overridden ad events, leaving
 * the app and finishing a load, can reach that activity.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class EdgeAdListener extends AdListener {
    EdgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{772, 773, 774});
    }

    EdgeAdListener(EdgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();

    @Override
    public native void onAdLoaded();
}
