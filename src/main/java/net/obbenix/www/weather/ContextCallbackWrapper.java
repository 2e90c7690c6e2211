package net.obbenix.www.weather;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Pairs a Context with the callback it wraps. Holding the Context keeps it alive while this object
 * lives.
 */
class ContextCallbackWrapper implements ResultCallback {

    private Context context;
    private ResultCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4141, 4142});
    }

    ContextCallbackWrapper(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(Object object) {
        // The IP from the launcher server is resolved to a city by AccuWeather's IP lookup.
        if (object == null) {
            callback.onResult(null);
        } else {
            WeatherApi.fetchByIpAddress(context, (String) object, callback);
        }
    }
}
