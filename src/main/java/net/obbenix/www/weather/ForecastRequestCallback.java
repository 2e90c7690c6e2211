/*
 * Builds one WeatherInfo per entry of an AccuWeather DailyForecasts array, in the order served,
 * and hands {cityKey, list} to a ResultCallback. The city key is fixed at construction, so the
 * receiver can tell which city each answer belongs to. A failed request or any JSONException gives
 * {cityKey, null} instead.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

class ForecastRequestCallback extends RequestCallBack {

    private String cityKey;
    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4153, 4154, 4155, 4156, 4157});
    }

    /**
     * Keeps the city key next to the callback, so the forecast response can be handled for the key
     * it was requested with.
     */
    ForecastRequestCallback(ResultCallback callback, String cityKey) {
        this.callback = callback;
        this.cityKey = cityKey;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        callback.onResult(new Object[]{cityKey, null});
    }

    @Override
    public void onLoading(long loading, long current, boolean parent) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(ResponseInfo info) {
        try {
            // Without metric=true AccuWeather answers in Fahrenheit; the app keeps Celsius.
            JSONArray days = new JSONObject((String) info.result).getJSONArray("DailyForecasts");
            // An empty DailyForecasts array yields an empty list rather than null.
            ArrayList list = new ArrayList();
            for (int i = 0; i < days.length(); i++) {
                JSONObject day = days.getJSONObject(i);
                JSONObject temperature = day.getJSONObject("Temperature");
                WeatherInfo weather = new WeatherInfo();
                // The first ten characters of the ISO 8601 Date are its yyyy-MM-dd part.
                weather.updateTime = day.getString("Date").substring(0, 10);
                // The integer Value is converted by WeatherUtils.toCelsius before it is stored.
                weather.minTemp = WeatherUtils.toCelsius(temperature.getJSONObject("Minimum").getInt("Value"));
                weather.maxTemp = WeatherUtils.toCelsius(temperature.getJSONObject("Maximum").getInt("Value"));
                weather.icon = String.valueOf(day.getJSONObject("Day").getInt("Icon"));
                weather.summary = day.getJSONObject("Day").getString("IconPhrase");
                // optJSONObject gives null when Sun is absent. In that case sunrise and sunset are
                // left untouched on this entry.
                JSONObject sun = day.optJSONObject("Sun");
                if (sun != null) {
                    // Characters 11 to 15 of yyyy-MM-ddTHH:mm... are the HH:mm part.
                    weather.sunrise = sun.getString("Rise").substring(11, 16);
                    weather.sunset = sun.getString("Set").substring(11, 16);
                }
                list.add(weather);
            }
            callback.onResult(new Object[]{cityKey, list});
        } catch (JSONException e) {
            // A parse error in any one day drops the whole list, and the callback gets {cityKey,
            // null}.
            onFailure(null, e.getMessage());
        }
    }
}
