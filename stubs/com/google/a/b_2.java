// Stand-in for the ads service's mediation error codes.
package com.google.a;

public enum b_2 {
    INTERNAL_ERROR
}
