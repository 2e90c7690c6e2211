// Stand-in for the ads service's custom-event interstitial.
package com.google.a.b.b;

import android.app.Activity;

public interface g {
    void a();

    void b();

    void a(d listener, Activity activity, String label, String parameter, com.google.a.b.i request, Object extra);
}
