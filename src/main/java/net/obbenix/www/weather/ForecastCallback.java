package net.obbenix.www.weather;

import com.ali.fixHelper;

/**
 * Bound to one WeatherDataManager at construction. The result arrives as an untyped Object.
 */
class ForecastCallback implements ResultCallback {

    WeatherDataManager manager;

    static {
        fixHelper.fixfunc(new int[]{1840, 1841});
    }

    ForecastCallback(WeatherDataManager manager) {
        this.manager = manager;
    }

    @Override
    public native void onResult(Object object);
}
