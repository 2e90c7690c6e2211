package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Ties one xUtils IP-location request to a ResultCallback. Every outcome of that request passes
 * through these overrides.
 */
class IpLocationRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4158, 4159, 4160, 4161, 4162});
    }

    IpLocationRequestCallback(ResultCallback callback) {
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
