package com.lanvolin.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the latest screen held since construction.
 */
class LatestAdListener extends AdListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4066, 4067});
    }

    LatestAdListener(Activity_Latest activity)
    {
        this.activity = activity;
    }

    /**
     * Fires when the ad's tap leaves the app.
     */
    @Override
    public native void onAdLeftApplication();

    Activity_Latest activity;
}
