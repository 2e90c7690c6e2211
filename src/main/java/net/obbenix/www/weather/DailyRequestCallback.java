package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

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
    public native void onFailure(HttpException exception, String message);

    @Override
    public native void onLoading(long loading, long current, boolean parent);

    @Override
    public native void onStart();

    @Override
    public native void onSuccess(ResponseInfo info);
}
