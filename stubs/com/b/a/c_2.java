// Stand-in for the animation library's listener adapter: a = animation started, b = animation ended.
package com.b.a;

public abstract class c_2 {
    public void a(a_2 animation) {}

    public void b(a_2 animation) {}
}
