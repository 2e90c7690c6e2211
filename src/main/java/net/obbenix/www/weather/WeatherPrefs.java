/*
 * Reads and writes the weather settings in the private "weather.setting" preferences file, the
 * same file WeatherDataManager uses for its city list. Auto positioning and metric units default
 * to true, and the selected city is kept as a key plus a separate name. Each setter commits at
 * once. Three setters also overwrite the static refreshNeeded flag with their last argument.
 */
package net.obbenix.www.weather;

import android.content.Context;
import android.content.SharedPreferences;

public class WeatherPrefs {

    /**
     * Shared across the process and never persisted. Each setter that takes a refresh argument
     * overwrites it, so a later call with false undoes an earlier true.
     */
    public static boolean refreshNeeded = false;

    public static boolean isAutoPositionEnabled(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        return prefs.getBoolean("accu.auto.position", true);
    }

    public static String getSelectedCityKey(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        // null when no city was selected, or after saveSelectedCity stored null.
        return prefs.getString("accu.selected.city", null);
    }

    public static String getSelectedCityName(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        return prefs.getString("accu.selected.city.name", null);
    }

    public static boolean isMetric(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        // true means Celsius; WeatherUtils.temperature reads this on every call.
        return prefs.getBoolean("temperature.units", true);
    }

    public static void saveAutoPosition(Context context, boolean autoEnabled, boolean refreshAuto) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("accu.auto.position", autoEnabled).commit();
        refreshNeeded = refreshAuto;
    }

    public static void saveSelectedCity(Context context, String selectedCityKey, boolean refreshData) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        prefs.edit().putString("accu.selected.city", selectedCityKey).commit();
        refreshNeeded = refreshData;
    }

    public static void saveSelectedCityName(Context context, String name) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        // Unlike the key setter, this leaves refreshNeeded untouched.
        prefs.edit().putString("accu.selected.city.name", name).commit();
    }

    public static void saveMetric(Context context, boolean isMetric, boolean updateNeeded) {

        SharedPreferences prefs = context.getSharedPreferences("weather.setting", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("temperature.units", isMetric).commit();
        refreshNeeded = updateNeeded;

    }
}
