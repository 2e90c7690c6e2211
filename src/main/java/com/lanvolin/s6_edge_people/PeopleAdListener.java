/*
 * Ad callbacks for PeopleDetailSetting; only onAdLeftApplication is overridden, declared native,
 * so the other callbacks keep AdListener's empty defaults.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class PeopleAdListener extends AdListener {

    PeopleDetailSetting activity;

    static {
        // Registers the native implementations of this class's methods
        fixHelper.fixfunc(new int[]{1378, 1379});
    }

    PeopleAdListener(PeopleDetailSetting activity) {
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();
}
