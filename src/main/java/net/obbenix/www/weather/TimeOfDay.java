package net.obbenix.www.weather;

/**
 * Day or night for the weather icons and colours; the hours are WeatherApi's.
 */
class TimeOfDay {
    static boolean isDaytime() {
        return WeatherApi.isDaytime();
    }
}
