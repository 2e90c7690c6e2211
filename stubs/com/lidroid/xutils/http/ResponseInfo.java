// Stand-in for xUtils' ResponseInfo: the reply body a finished request hands over.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
