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

    private HashMap cityCache;
    private HashMap cityCodes;
    private ArrayList cityList;
    private Context context;
    private ResultCallback callback;
    private ResultCallback listCallback;
    private ResultCallback forecastCallback;
    private Observable observable;

    SharedPreferences prefs;

    static {
        fixHelper.fixfunc(new int[]{1815, 1816, 1817, 1818, 1819, 1820, 1821, 1822, 1823, 1824, 1825, 1826, 1827});
    }

    // Static access to the private state for the manager's callbacks.
    static ArrayList accessCityList(WeatherDataManager manager) {
        // These return the live objects, not copies. A callback that changes them changes the
        // manager's own state.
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

    /**
     * Only context is set here. The maps, list, callbacks, observable and prefs all start null.
     */
    public WeatherDataManager(Context context) {
        this.context = context;
    }

    private native void cacheCity(WeatherLocation city);

    public native String getCurrentCityKey();

    public native void addCity(WeatherLocation city);

    public native boolean removeCity(int number);

    public native boolean moveCity(int position, int newPosition);

    public native void refreshCities();

    public native boolean containsCity(WeatherLocation city);

    public native void save();

    public native ArrayList getCityList();

    public native HashMap getCityCache();

    public native HashMap getCityCodes();

    public native Observable getObservable();
}
