/*
 * Static helpers that each build a request URL and send a GET through xUtils HttpUtils, reading
 * the response as UTF-8 and passing it to a request callback that wraps the caller's
 * ResultCallback. Most URLs come from AccuWeatherUrls; the device IP request uses a signed URL
 * from ApiUtils. fetchCurrentLocation uses the last known coordinates when there are any, and
 * otherwise starts from the device's IP.
 */
package net.obbenix.www.weather;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanvolin.s6_edge_people.EdgeActivity;

import java.util.Calendar;
import java.util.HashMap;

public class WeatherApi {
    public static void fetchByCityName(Context context, String cityName, ResultCallback callback) {
        String url = AccuWeatherUrls.getAutocompleteUrl(context, cityName);
        // Each call makes a new HttpUtils set to decode response text as UTF-8, and the GET
        // carries no extra request params.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new CitySearchRequestCallback(callback));
    }

    public static void fetchByCoordinates(Context context, double latitude, double longitude, ResultCallback callback) {
        String url = AccuWeatherUrls.getGeopositionUrl(context, latitude, longitude);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new GeopositionRequestCallback(callback));
    }

    public static void fetchByIpAddress(Context context, String ipAddress, ResultCallback callback) {
        String url = AccuWeatherUrls.getIpAddressUrl(context, ipAddress);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new IpCityRequestCallback(callback));
    }

    /**
     * The full URL is logged at info level before the request is sent, and the callback also
     * receives cityKey.
     */
    public static void fetchCurrentConditions(Context context, String cityKey, ResultCallback callback) {
        String url = AccuWeatherUrls.getCurrentConditionsUrl(context, cityKey);
        Log.i("0816", "s : " + url);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new CurrentConditionsRequestCallback(callback, cityKey));
    }

    public static void fetchForecast(Context context, String cityKey, ResultCallback callback) {
        String url = AccuWeatherUrls.getForecastUrl(context, cityKey);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new ForecastRequestCallback(callback, cityKey));
    }

    public static void fetchDeviceIp(Context context, ResultCallback callback) {
        HashMap params = new HashMap();
        // An empty map makes ApiUtils.toJsonString return the text null, which is then encoded and
        // signed into the URL.
        String url = ApiUtils.buildSignedUrl("Launcher_Weather-v1.getYourIP", params);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new DeviceIpRequestCallback(callback));
    }

    public static void fetchTopCities(Context context, ResultCallback callback) {
        String url = AccuWeatherUrls.getTopCitiesUrl(context);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configResponseTextCharset("UTF-8");
        httpUtils.send(HttpRequest.HttpMethod.GET, url, null, new TopCitiesRequestCallback(callback));
    }

    /**
     * Local hours 6 through 18 count as day: 18:59 is day and 19:00 is night.
     */
    public static boolean isDaytime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 19;
    }

    public static void fetchCurrentLocation(Context context, ResultCallback callback) {
        // EdgeActivity.lastLocation is a static field; when it is set, its latitude and longitude
        // are used directly.
        if (EdgeActivity.lastLocation != null) {
            fetchByCoordinates(context, EdgeActivity.lastLocation.getLatitude(), EdgeActivity.lastLocation.getLongitude(), callback);
            return;
        }
        // No known location: resolve it from the device's IP first
        ContextCallbackWrapper callbackWrapper = new ContextCallbackWrapper(context, callback);
        fetchDeviceIp(context, callbackWrapper);
    }
}
