package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LocationRequestCallback extends RequestCallBack {

    private String cityKey;
    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4153, 4154, 4155, 4156, 4157});
    }

    /**
     * Keeps the city key next to the callback, so the location response can be handled for the key
     * it was requested with.
     */
    LocationRequestCallback(ResultCallback callback, String cityKey) {
        this.callback = callback;
        this.cityKey = cityKey;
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
