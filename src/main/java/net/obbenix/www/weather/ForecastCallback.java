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
    public void onResult(Object object) {
        // {city key, list of daily WeatherInfo or null}; kept next to the current conditions under "5day/" + key.
        Object[] result = (Object[]) object;
        WeatherDataManager.accessCityCache(manager).put("5day/" + result[0], result[1]);
        WeatherDataManager.accessObservable(manager).notifyObservers(result[0]);
    }
}
