// Stand-in for the in-app billing helper's consume-finished listener.
package com.a.a;

public interface l {
    void a(s purchase, q result);
}
