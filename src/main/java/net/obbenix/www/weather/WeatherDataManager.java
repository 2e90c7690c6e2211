/*
 * Keeps the user's saved weather cities and their fetched data. getCityList lazily builds the city
 * list, a name-to-location-key map and a result cache from the "accu.cities" string in the
 * "weather.setting" preferences. Adding, removing or moving a city saves the list and notifies the
 * shared observable with no argument. Adding or refreshing a city asks for its current conditions
 * and forecast, and the callbacks store the results in cityCache and notify with the city key.
 * When the list is empty, the current-location lookup supplies the first city.
 */
package net.obbenix.www.weather;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class WeatherDataManager {

    /**
     * Holds current conditions under the location key and forecasts under "5day/" + key; a failed
     * request leaves null.
     */
    private HashMap cityCache;
    /**
     * Maps a city name to its AccuWeather location key, so two cities with the same name share one
     * key.
     */
    private HashMap cityCodes;
    private ArrayList cityList;
    private Context context;
    private ResultCallback currentCallback;
    private ResultCallback listCallback;
    private ResultCallback forecastCallback;
    /**
     * A WeatherObservable, so each notify reaches observers without a separate setChanged call.
     */
    private Observable observable;

    SharedPreferences prefs;

    static {
        fixHelper.fixfunc(new int[]{1815, 1816, 1817, 1818, 1819, 1820, 1821, 1822, 1823, 1824, 1825, 1826, 1827});
    }

    // Static access to the private state for the manager's callbacks.
    static ArrayList accessCityList(WeatherDataManager manager) {
        return manager.cityList;
    }

    static HashMap accessCityCache(WeatherDataManager manager) {
        return manager.cityCache;
    }

    static HashMap accessCityCodes(WeatherDataManager manager) {
        return manager.cityCodes;
    }

    static Observable accessObservable(WeatherDataManager manager) {
        return manager.observable;
    }

    public WeatherDataManager(Context context) {
        this.context = context;
    }

    private void cacheCity(WeatherLocation city) {
        // Asks for the city's current conditions and 5-day forecast; the callbacks fill cityCache.
        String key = (String) cityCodes.get(city.cityName);
        WeatherApi.fetchCurrentConditions(context, key, currentCallback);
        WeatherApi.fetchForecast(context, key, forecastCallback);
    }

    public String getCurrentCityKey() {
        // The selected city, or else the first saved one, which then becomes the selected city.
        ArrayList list = getCityList();
        // A default is filled in only when nothing is selected; with an empty list and no
        // selection the method returns null.
        if (WeatherPrefs.getSelectedCityKey(context) == null && !list.isEmpty()) {
            WeatherLocation first = (WeatherLocation) list.get(0);
            // Passing false here also sets WeatherPrefs.refreshNeeded to false.
            WeatherPrefs.saveSelectedCity(context, (String) cityCodes.get(first.cityName), false);
            WeatherPrefs.saveSelectedCityName(context, first.cityName);
        }
        return WeatherPrefs.getSelectedCityKey(context);
    }

    public void addCity(WeatherLocation city) {
        // Duplicates are judged by cityName alone, so a second city with an equal name is dropped
        // before any save or fetch.
        if (containsCity(city)) {
            return;
        }
        // The city's key has to be in cityCodes before this call, as CityListCallback arranges,
        // because cacheCity below reads it by name.
        cityList.add(city);
        save();
        cacheCity(city);
        observable.notifyObservers();
    }

    public boolean removeCity(int position) {
        // A removed selected city stops being selected; the first city takes its place.
        WeatherLocation city = (WeatherLocation) getCityList().remove(position);
        if (city.cityName.equals(WeatherPrefs.getSelectedCityName(context))) {
            // Only the key is cleared (a null putString removes it) and the saved name stays. The
            // next getCurrentCityKey call then picks the list's first city.
            WeatherPrefs.saveSelectedCity(context, null, false);
        }
        save();
        observable.notifyObservers();
        return true;
    }

    public boolean moveCity(int position, int newPosition) {
        // getCityList() runs before its argument, so the list exists before remove. newPosition
        // counts after the removal: [A,B,C] with 0,2 gives [B,C,A].
        getCityList().add(newPosition, cityList.remove(position));
        save();
        observable.notifyObservers();
        return true;
    }

    public void refreshCities() {
        getCityList();
        // Clearing and notifying first lets observers drop stale data before the new requests
        // answer.
        cityCache.clear();
        observable.notifyObservers();
        // With no saved city, the current location (coordinates or IP) gives the first one.
        if (cityList.isEmpty() && WeatherPrefs.isAutoPositionEnabled(context)) {
            // When the lookup answers, listCallback adds the found city through addCity, which
            // fetches its data.
            WeatherApi.fetchCurrentLocation(context, listCallback);
        }
        for (Object city : cityList) {
            cacheCity((WeatherLocation) city);
        }
    }

    public boolean containsCity(WeatherLocation city) {
        for (Object c : getCityList()) {
            if (((WeatherLocation) c).cityName.equals(city.cityName)) {
                return true;
            }
        }
        return false;
    }

    public void save() {
        // One line per city: name, key and time zone, tab-separated.
        StringBuilder lines = new StringBuilder();
        for (Object c : cityList) {
            WeatherLocation city = (WeatherLocation) c;
            // The key and timeZone are appended as they are, so a null shows as the text null. A
            // tab inside a name gives more than three fields, and that line is skipped when read
            // back.
            lines.append(city.cityName).append('\t').append(cityCodes.get(city.cityName)).append('\t').append(city.timeZone).append('\n');
        }
        // commit writes synchronously and keeps the whole list in one string value.
        prefs.edit().putString("accu.cities", lines.toString()).commit();
    }

    public ArrayList getCityList() {
        // Everything is made on first use, the list read back from the "weather.setting" prefs.
        if (cityList == null) {
            cityList = new ArrayList();
            cityCodes = new HashMap();
            cityCache = new HashMap();
            observable = new WeatherObservable();
            currentCallback = new CurrentWeatherCallback(this);
            forecastCallback = new ForecastCallback(this);
            listCallback = new CityListCallback(this);
            prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
            // Stored empty text splits into a single line with one field, which is skipped; split
            // also drops the trailing empty piece after the last newline.
            for (String line : prefs.getString("accu.cities", "").split("\n")) {
                String[] fields = line.split("\t");
                // Only well-formed name, key and zone lines are kept; any other line is ignored
                // rather than failing the load.
                if (fields.length == 3) {
                    WeatherLocation city = new WeatherLocation();
                    city.cityName = fields[0];
                    city.timeZone = fields[2];
                    cityCodes.put(fields[0], fields[1]);
                    cityList.add(city);
                }
            }
        }
        return cityList;
    }

    public HashMap getCityCache() {
        // Each public getter calls getCityList first, so the lazily made fields are never null
        // when returned.
        getCityList();
        return cityCache;
    }

    public HashMap getCityCodes() {
        getCityList();
        return cityCodes;
    }

    public Observable getObservable() {
        getCityList();
        return observable;
    }
}
