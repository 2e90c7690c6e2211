/*
 * Loads banner and interstitial ads by creating, through reflection, the class named by
 * serverParameters.b and then driving that instance. A banner request stores the instance in
 * banner as an e, and an interstitial request stores it in interstitial as a g. Each request then
 * calls the instance's a with a wrapping listener, serverParameters.a and c, and the extra stored
 * under serverParameters.a. If creation fails, the listener gets INTERNAL_ERROR at once. The
 * overloads taking o and r cast their arguments to i and CustomEventExtras, the classes that c()
 * and b() return.
 */
package com.google.a.b.b;

import android.app.Activity;
import android.view.View;

import com.google.a.b.k;
import com.google.a.b.l;
import com.google.a.b.m;
import com.google.a.b.n;
import com.google.a.b.o;
import com.google.a.b.r;
import com.google.android.gms.ads.mediation.customevent.CustomEventExtras;
import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.internal.zzin;

@KeepName
public final class CustomEventAdapter implements k, m {
    e banner;
    g interstitial;
    View bannerView;

    // Creates the custom event class named in the server parameters by reflection
    private static Object instantiate(String className) {
        Object adapter;
        try {
            adapter = Class.forName(className).newInstance();
        } catch (Throwable throwable) {
            zzin.zzaK("Could not instantiate custom event adapter: " + className + ". " + throwable.getMessage());
            adapter = null;
        }

        return adapter;
    }

    d newInterstitialListener(n listener) {
        return new d(this, this, listener);
    }

    @Override
    public void a() {
        // Each field is set only by its own kind of request, so either one may still be null here.
        if(this.banner != null) {
            this.banner.a();
        }

        if(this.interstitial != null) {
            this.interstitial.a();
        }

    }

    public void a(l listener, Activity activity, i serverParameters, com.google.a.d adSize, com.google.a.b.i request, CustomEventExtras extras) {
        this.banner = (e)instantiate(serverParameters.b);
        if(this.banner == null) {
            listener.onFailedToReceiveAd(this, com.google.a.b_2.INTERNAL_ERROR);
        } else {
            // With no extras, the instance receives a null extra.
            Object extra = extras == null?null:extras.getExtra(serverParameters.a);
            this.banner.a(new c_2(this, listener), activity, serverParameters.a, serverParameters.c, adSize, request, extra);
        }

    }

    @Override
    public void a(l listener, Activity activity, o serverParameters, com.google.a.d adSize, com.google.a.b.i request, r extras) {
        // Parameters or extras of any other type throw ClassCastException here.
        this.a(listener, activity, (i)serverParameters, adSize, request, (CustomEventExtras)extras);
    }

    public void a(n listener, Activity activity, i serverParameters, com.google.a.b.i request, CustomEventExtras extras) {
        this.interstitial = (g)instantiate(serverParameters.b);
        if(this.interstitial == null) {
            listener.onFailedToReceiveAd(this, com.google.a.b_2.INTERNAL_ERROR);
        } else {
            Object extra = extras == null?null:extras.getExtra(serverParameters.a);
            this.interstitial.a(this.newInterstitialListener(listener), activity, serverParameters.a, serverParameters.c, request, extra);
        }

    }

    @Override
    public void a(n listener, Activity activity, o serverParameters, com.google.a.b.i request, r extras) {
        this.a(listener, activity, (i)serverParameters, request, (CustomEventExtras)extras);
    }

    @Override
    public Class b() {
        return CustomEventExtras.class;
    }

    @Override
    public Class c() {
        return i.class;
    }

    @Override
    public View d() {
        return this.bannerView;
    }

    @Override
    public void e() {
        // The field interstitial is set only by the a(n, ...) request method.
        this.interstitial.b();
    }
}
