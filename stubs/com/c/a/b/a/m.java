// Stand-in for the image loader's listener (com.c.a.b.a.m), handing on Universal Image Loader's ImageLoadingListener calls.
package com.c.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class m implements ImageLoadingListener {
    // Loading finished with this bitmap.
    public void a(String uri, View view, Bitmap bitmap) {
    }

    // Loading failed for the given reason.
    public void a(String uri, View view, b_2 failure) {
    }

    // Loading started.
    public void a(String uri, View view) {
    }

    @Override
    public void onLoadingStarted(String uri, View view) {
        a(uri, view);
    }

    @Override
    public void onLoadingFailed(String uri, View view, FailReason reason) {
        a(uri, view, new b_2(reason));
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        a(uri, view, bitmap);
    }

    @Override
    public void onLoadingCancelled(String uri, View view) {
    }
}
