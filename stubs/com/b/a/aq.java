// Stand-in for the animation library's value-update listener.
package com.b.a;

public interface aq {
    void a(aj animation);
}
