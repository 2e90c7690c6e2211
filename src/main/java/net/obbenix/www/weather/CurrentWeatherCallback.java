/*
 * Stores one city's current conditions in the WeatherDataManager cache under its city key, then
 * notifies the manager's observers with that key.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

class CurrentWeatherCallback implements ResultCallback {

    WeatherDataManager manager;

    static {
        fixHelper.fixfunc(new int[]{1849, 1850});
    }

    CurrentWeatherCallback(WeatherDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Object object) {
        // {city key, WeatherInfo or null when the request failed}
        Object[] result = (Object[]) object;
        // A failed request still writes its null, so the key is present in the cache even without
        // data.
        WeatherDataManager.accessCityCache(manager).put(result[0], result[1]);
        WeatherDataManager.accessObservable(manager).notifyObservers(result[0]);
    }
}
