// Stand-in for the ads service's internal logger: logs nothing.
package com.google.android.gms.internal;

public class zzin {
    public static void zzaK(String message) {}
}
