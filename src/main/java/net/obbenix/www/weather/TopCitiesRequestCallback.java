/*
 * Turns the xUtils response for AccuWeather's top cities into a list of (city, key) entries for a
 * ResultCallback, or null on any failure.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;

import java.util.ArrayList;

class TopCitiesRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4143, 4144, 4145, 4146, 4147});
    }

    TopCitiesRequestCallback(ResultCallback callback) {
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
            // The LinkedHashMap keeps the served order, so the entries stay in that order. The
            // list form, not a map, is what lets CitySelectCallback tell top cities from a search.
            callback.onResult(new ArrayList(CitySearchRequestCallback.locations((String) info.result).entrySet()));
        } catch (JSONException e) {
            // Bad JSON takes the failure path, so the callback gets null rather than a partial
            // list.
            onFailure(null, e.getMessage());
        }
    }
}
