/*
 * Ad listener bound to one SelectCityActivity; it overrides only onAdLeftApplication, which is
 * raised when an ad click leaves the app.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class CityAdListener extends AdListener {

    SelectCityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1784, 1785});
    }

    CityAdListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAdLeftApplication();

}
