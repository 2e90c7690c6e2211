// Stand-in for the ads service's custom-event extras: holds no extras.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventExtras implements com.google.a.b.r {
    public Object getExtra(String label) {
        return null;
    }
}
