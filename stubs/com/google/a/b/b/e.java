// Stand-in for the ads service's custom-event banner.
package com.google.a.b.b;

import android.app.Activity;

public interface e {
    void a();

    void a(c_2 listener, Activity activity, String label, String parameter, com.google.a.d adSize, com.google.a.b.i request, Object extra);
}
