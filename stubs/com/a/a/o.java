// Stand-in for the in-app billing helper's setup-finished listener.
package com.a.a;

public interface o {
    void a(q result);
}
