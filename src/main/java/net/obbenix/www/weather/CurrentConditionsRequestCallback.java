/*
 * Turns one AccuWeather current-conditions response into a WeatherInfo and hands it to a
 * ResultCallback as a two-element array {cityKey, weather}, where cityKey is the key given at
 * construction. A failed request sends {cityKey, null}. A response that cannot be parsed is routed
 * to that same failure path, so the receiver always gets one shape of answer.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CurrentConditionsRequestCallback extends RequestCallBack {

    private String cityKey;
    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4173, 4174, 4175, 4176, 4177});
    }

    /**
     * The city key is stored with the callback so it is at hand when the response arrives for that
     * city.
     */
    CurrentConditionsRequestCallback(ResultCallback callback, String cityKey) {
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
            // The response is a JSON array whose first element holds the readings. An empty array
            // makes getJSONObject(0) throw JSONException, which the catch below handles.
            JSONObject current = new JSONArray((String) info.result).getJSONObject(0);
            WeatherInfo weather = new WeatherInfo();
            weather.summary = current.getString("WeatherText");
            weather.icon = String.valueOf(current.getInt("WeatherIcon"));
            weather.isDay = current.getBoolean("IsDayTime");
            // Keeps characters 11 to 15 of a timestamp laid out as yyyy-MM-ddTHH:mm..., which is
            // the HH:mm part.
            weather.updateTime = current.getString("LocalObservationDateTime").substring(11, 16);
            weather.temperature = metric(current, "Temperature");
            weather.feelsLike = metric(current, "RealFeelTemperature");
            weather.dewPoint = metric(current, "DewPoint");
            weather.pressure = metric(current, "Pressure");
            weather.visibility = metric(current, "Visibility");
            weather.windSpeed = metric(current.getJSONObject("Wind"), "Speed");
            // Wind direction is read as whole degrees straight from Wind.Direction. The wind
            // speed, by contrast, goes through metric.
            weather.windDirection = current.getJSONObject("Wind").getJSONObject("Direction").getInt("Degrees");
            weather.humidity = current.getInt("RelativeHumidity");
            weather.cloudiness = current.getInt("CloudCover");
            weather.description = current.getString("UVIndexText");
            callback.onResult(new Object[]{cityKey, weather});
        } catch (JSONException e) {
            // A parse error reaches onFailure with no exception, so the callback gets {cityKey,
            // null}, just as it does for a network failure.
            onFailure(null, e.getMessage());
        }
    }

    // The metric value of one AccuWeather measurement, rounded to a whole number.
    static int metric(JSONObject measurements, String name) throws JSONException {
        // Math.round returns a long here, which is narrowed to int. For example, a Value of 17.6
        // becomes 18 and one of -0.5 becomes 0. A missing Metric object throws JSONException.
        return (int) Math.round(measurements.getJSONObject(name).getJSONObject("Metric").getDouble("Value"));
    }
}
