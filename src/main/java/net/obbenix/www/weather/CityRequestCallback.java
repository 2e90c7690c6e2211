package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityRequestCallback extends RequestCallBack {

    private String cityKey;
    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4173, 4174, 4175, 4176, 4177});
    }

    /**
     * The city key is stored with the callback so it is at hand when the response arrives for that
     * city.
     */
    CityRequestCallback(ResultCallback callback, String cityKey) {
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
            JSONObject o = new JSONArray((String) info.result).getJSONObject(0);
            WeatherInfo w = new WeatherInfo();
            w.summary = o.getString("WeatherText");
            w.icon = String.valueOf(o.getInt("WeatherIcon"));
            w.isDay = o.getBoolean("IsDayTime");
            w.updateTime = o.getString("LocalObservationDateTime").substring(11, 16);
            w.temperature = metric(o, "Temperature");
            w.feelsLike = metric(o, "RealFeelTemperature");
            w.dewPoint = metric(o, "DewPoint");
            w.pressure = metric(o, "Pressure");
            w.visibility = metric(o, "Visibility");
            w.windSpeed = metric(o.getJSONObject("Wind"), "Speed");
            w.windDirection = o.getJSONObject("Wind").getJSONObject("Direction").getInt("Degrees");
            w.humidity = o.getInt("RelativeHumidity");
            w.cloudiness = o.getInt("CloudCover");
            w.description = o.getString("UVIndexText");
            callback.onResult(new Object[]{cityKey, w});
        } catch (JSONException e) {
            onFailure(null, e.getMessage());
        }
    }

    // The metric value of one AccuWeather measurement, rounded to a whole number.
    static int metric(JSONObject o, String name) throws JSONException {
        return (int) Math.round(o.getJSONObject(name).getJSONObject("Metric").getDouble("Value"));
    }
}
