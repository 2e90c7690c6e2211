// Stand-in for the in-app billing helper's purchase-finished listener.
package com.a.a;

public interface n {
    void a(q result, s purchase);
}
