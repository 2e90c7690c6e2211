/*
 * Ad listener for EdgePanelsActivity that overrides only onAdLeftApplication and leaves every
 * other ad event to AdListener's default handling.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class EdgePanelsAdListener extends AdListener {
    EdgePanelsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1649, 1650});
    }

    EdgePanelsAdListener(EdgePanelsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();
}
