// Stand-in for the billing wrapper's client callback (no member of it is used).
package com.a.a;

public interface c_2 {}
