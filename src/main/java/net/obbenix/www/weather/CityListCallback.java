package net.obbenix.www.weather;

import com.ali.fixHelper;

import java.util.Map;

/**
 * Holds a strong reference to its manager for as long as the callback is kept.
 */
class CityListCallback implements ResultCallback {

    WeatherDataManager manager;

    static {
        fixHelper.fixfunc(new int[]{1804, 1805});
    }

    CityListCallback(WeatherDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Object result) {
        // The located city (a one-entry map from city to key) joins the list as the default city.
        if (result != null) {
            Map.Entry located = (Map.Entry) ((Map) result).entrySet().iterator().next();
            WeatherLocation city = (WeatherLocation) located.getKey();
            city.isDefault = true;
            WeatherDataManager.accessCityCodes(manager).put(city.cityName, located.getValue());
            manager.addCity(city);
        }
    }
}
