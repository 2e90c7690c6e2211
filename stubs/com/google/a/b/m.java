// Stand-in for the ads service's mediation interstitial adapter.
package com.google.a.b;

import android.app.Activity;

public interface m {
    void a(n listener, Activity activity, o serverParameters, i request, r extras);

    void e();
}
