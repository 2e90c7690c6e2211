// Stand-in for xUtils' HttpUtils: a plain GET on a worker thread, results posted to the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private String charset = "UTF-8";

    public HttpUtils configResponseTextCharset(String charset) {
        this.charset = charset;
        return this;
    }

    /**
     * The method and params are ignored: every request is a plain GET with nothing sent, unlike
     * xUtils, which sends them.
     */
    public <T> void send(HttpRequest.HttpMethod method, final String url, Object params, final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                    } finally {
                        conn.disconnect();
                    }
                    final long size = out.size();
                    @SuppressWarnings("unchecked") final T text = (T) out.toString(charset);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress is reported once, after the whole body has arrived, with
                            // total and current both the body size.
                            callBack.onLoading(size, size, false);
                            callBack.onSuccess(new ResponseInfo<>(text));
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }
}
