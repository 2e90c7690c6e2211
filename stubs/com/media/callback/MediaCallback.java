// Stand-in for the screen-capture callback interface: results reported to the screen that asked.
package com.media.callback;

public interface MediaCallback {
    void a(boolean result);

    void a(boolean result, String message);

    void b(boolean result, String message);

    void c(boolean result, String message);
}
