/*
 * Ad listener for the category item screen; it keeps that activity so its one callback, run when
 * an ad sends the user out of the app, can reach it.
 */
package com.lanvolin.wallpaper;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class CategoryItemAdListener extends AdListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {3965, 3966});
    }

    CategoryItemAdListener(Activity_CategoryItem activity)
    {
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();

    Activity_CategoryItem activity;
}
