/*
 * Ad listener that holds an Effect_select_activity, so its onAdLeftApplication callback can reach
 * that screen.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class EffectAdListener extends AdListener {

    static {
        fixHelper.fixfunc(new int[]{2557, 2558});
    }

    Effect_select_activity activity;

    EffectAdListener(Effect_select_activity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();
}
