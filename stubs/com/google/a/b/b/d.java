// Stand-in for the ads service's custom-event interstitial listener: links the adapters and the interstitial listener.
package com.google.a.b.b;

import com.google.a.b.n;

public class d {
    final CustomEventAdapter a;
    final CustomEventAdapter b;
    final n c;

    public d(CustomEventAdapter adapter, CustomEventAdapter owner, n listener) {
        a = adapter;
        b = owner;
        c = listener;
    }
}
