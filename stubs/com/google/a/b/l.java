// Stand-in for the ads service's mediation banner listener.
package com.google.a.b;

public interface l {
    void onFailedToReceiveAd(k adapter, com.google.a.b_2 error);
}
