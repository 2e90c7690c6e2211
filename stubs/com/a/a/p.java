// Stand-in for the in-app billing helper's inventory-finished listener.
package com.a.a;

public interface p {
    void a(q result, r inventory);
}
