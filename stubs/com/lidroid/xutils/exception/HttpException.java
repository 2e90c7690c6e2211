// Stand-in for xUtils' HttpException: the error a failed request reports.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(Throwable cause) {
        super(cause);
    }
}
