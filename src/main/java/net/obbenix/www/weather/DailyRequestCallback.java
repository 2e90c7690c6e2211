package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;

/**
 * Ties one xUtils daily request to a ResultCallback. Start, progress, success and failure are each
 * handled by an override below.
 */
class DailyRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4167, 4168, 4169, 4170, 4171});
    }

    DailyRequestCallback(ResultCallback callback) {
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
            callback.onResult(HourlyRequestCallback.locations("[" + info.result + "]"));
        } catch (JSONException e) {
            onFailure(null, e.getMessage());
        }
    }
}
