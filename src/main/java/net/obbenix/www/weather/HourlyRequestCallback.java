package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Ties one xUtils hourly request to a ResultCallback. Start, progress, success and failure all
 * arrive through the overrides here.
 */
class HourlyRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4206, 4207, 4208, 4209, 4210});
    }

    HourlyRequestCallback(ResultCallback callback) {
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
