// Stand-in for the ads service's custom-event banner listener: links the adapter and its banner listener.
package com.google.a.b.b;

import android.view.View;

import com.google.a.b.l;

public class c_2 {
    final CustomEventAdapter a;
    final l b;

    public c_2(CustomEventAdapter adapter, l listener) {
        a = adapter;
        b = listener;
    }

    /** The banner event has loaded: its view is what the adapter's d() returns. */
    public void a(View view) {
        a.bannerView = view;
    }
}
