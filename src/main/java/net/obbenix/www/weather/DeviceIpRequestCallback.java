package net.obbenix.www.weather;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lanrevo.launcher3.network.JsonResponseParser;

/**
 * Ties one xUtils device IP request to a ResultCallback. Every outcome of that request passes
 * through these overrides.
 */
class DeviceIpRequestCallback extends RequestCallBack {

    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4158, 4159, 4160, 4161, 4162});
    }

    DeviceIpRequestCallback(ResultCallback callback) {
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
        // The launcher server answers {"error":0,"data":["<ip>"]}.
        String[] data = JsonResponseParser.parseDataArray((String) info.result);
        callback.onResult(data == null ? null : data[0]);
    }
}
