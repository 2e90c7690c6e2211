// Stand-in for the ads service's mediation banner adapter.
package com.google.a.b;

import android.app.Activity;
import android.view.View;

public interface k {
    void a();

    Class b();

    Class c();

    View d();

    void a(l listener, Activity activity, o serverParameters, com.google.a.d adSize, i request, r extras);
}
