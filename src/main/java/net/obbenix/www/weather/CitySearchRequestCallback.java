package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * Ties one xUtils city search request to a ResultCallback. Start, progress, success and failure all
 * arrive through the overrides here.
 */
class CitySearchRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4206, 4207, 4208, 4209, 4210});
    }

    CitySearchRequestCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        callback.onResult(null);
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
            callback.onResult(locations((String) info.result));
        } catch (JSONException e) {
            onFailure(null, e.getMessage());
        }
    }

    /**
     * Reads an AccuWeather list of locations into a map from each city (name and time zone) to its
     * location key, in the order served. The other location requests share it.
     */
    static LinkedHashMap locations(String json) throws JSONException {
        LinkedHashMap map = new LinkedHashMap();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject location = array.getJSONObject(i);
            WeatherLocation city = new WeatherLocation();
            city.cityName = location.getString("LocalizedName");
            JSONObject zone = location.optJSONObject("TimeZone");
            city.timeZone = zone == null ? null : zone.getString("Name");
            map.put(city, location.getString("Key"));
        }
        return map;
    }
}
