// Stand-in for the ads service's mediation interstitial listener.
package com.google.a.b;

public interface n {
    void onFailedToReceiveAd(m adapter, com.google.a.b_2 error);
}
