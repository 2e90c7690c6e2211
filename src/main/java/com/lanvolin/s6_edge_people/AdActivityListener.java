/*
 * Ad listener that holds an Activity_support_activity, so its onAdLeftApplication callback can act
 * on that screen.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class AdActivityListener extends AdListener {

    static {
        fixHelper.fixfunc(new int[]{563, 564});
    }
    Activity_support_activity activity;

    AdActivityListener(Activity_support_activity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();
}
