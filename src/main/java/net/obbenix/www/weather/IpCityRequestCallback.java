/*
 * Resolves an IP lookup answer, which is one location object, into a one-entry map from city to
 * location key. It does this by wrapping the object as a one-element array for
 * CitySearchRequestCallback.locations. Network failures and unparseable bodies both reach the
 * ResultCallback as null.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;

/**
 * Ties one xUtils IP-address request to a ResultCallback. Start, progress, success and failure are each
 * handled by an override below.
 */
class IpCityRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4167, 4168, 4169, 4170, 4171});
    }

    IpCityRequestCallback(ResultCallback callback) {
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
            // The brackets are needed because locations expects a JSON array, while this response
            // is a bare object.
            callback.onResult(CitySearchRequestCallback.locations("[" + info.result + "]"));
        } catch (JSONException e) {
            onFailure(null, e.getMessage());
        }
    }
}
