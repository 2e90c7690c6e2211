// Stand-in for the in-app billing helper's result: a response code (0 = success) and a message.
package com.a.a;

public class q {
    final int response;
    final String message;

    public q(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }
}
