/*
 * Passes every touch on a view to the image view's scale detector and returns the detector's
 * result as the touch's handled flag.
 */
package com.lanvolin.wallpaper;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ZoomTouchListener
    implements android.view.View.OnTouchListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {1054, 1055});
    }

    ZoomTouchListener(ZoomableImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return imageView.detector.onTouchEvent(event);
    }

    ZoomableImageView imageView;
}
