package com.lanvolin.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the favorites screen held since construction.
 */
class FavoriteAdListener extends AdListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {3940, 3941});
    }

    FavoriteAdListener(Activity_Favorite activity)
    {
        this.activity = activity;
    }

    /**
     * Fires when tapping the ad sends the user out of the app.
     */
    @Override
    public native void onAdLeftApplication();

    Activity_Favorite activity;
}
