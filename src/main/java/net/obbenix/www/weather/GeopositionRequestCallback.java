/*
 * Reads a geoposition answer, which is a single location object, by wrapping it in brackets so
 * that the shared array parser CitySearchRequestCallback.locations can handle it. The callback
 * then gets a map with one city-to-key entry. It gets null instead when the request fails or the
 * body is not valid JSON.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;

/**
 * Ties one xUtils geoposition request to a ResultCallback. Every request outcome is
 * reported through these overridden methods.
 */
class GeopositionRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4212, 4213, 4214, 4215, 4216});
    }

    GeopositionRequestCallback(ResultCallback callback) {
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
            // Wrapping {...} as [{...}] turns the single object into a one-element array.
            callback.onResult(CitySearchRequestCallback.locations("[" + info.result + "]"));
        } catch (JSONException e) {
            onFailure(null, e.getMessage());
        }
    }
}
