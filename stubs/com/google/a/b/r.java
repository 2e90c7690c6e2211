// Stand-in for the ads service's mediation network extras (type only).
package com.google.a.b;

public interface r {}
