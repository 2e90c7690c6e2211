/*
 * Shows a progress bar while an image loads and hides it once the load completes or fails.
 * onLoadingStarted sets the bar to VISIBLE, and the other two callbacks set it to GONE.
 */
package com.lanvolin.wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ProgressImageLoadingListener extends SimpleImageLoadingListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {910, 911, 912, 913});
    }

    ProgressImageLoadingListener(SlideshowController controller, ProgressBar progressBar)
    {
        this.controller = controller;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failure) {
        // A failure hides the bar in the same way as a success and shows no message of its own.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    SlideshowController controller;
    private ProgressBar progressBar;
}
