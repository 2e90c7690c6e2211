package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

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
    public native void onFailure(HttpException exception, String message);

    @Override
    public native void onLoading(long loading, long current, boolean parent);

    @Override
    public native void onStart();

    @Override
    public native void onSuccess(ResponseInfo info);
}
