package net.obbenix.www.weather;

import com.ali.fixHelper;

/**
 * Holds a strong reference to its manager for as long as the callback is kept.
 */
class CityListCallback implements ResultCallback {

    WeatherDataManager manager;

    static {
        fixHelper.fixfunc(new int[]{1804, 1805});
    }

    CityListCallback(WeatherDataManager owner) {
        this.manager = owner;
    }

    @Override
    public native void onResult(Object obj);
}
