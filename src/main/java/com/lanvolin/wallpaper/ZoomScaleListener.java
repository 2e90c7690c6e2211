/*
 * Zooms a ZoomableImageView with pinch gestures. Each scale event multiplies the view's stored
 * scale by the gesture's factor, clamps the result to between 1 and 4, and applies it to both
 * axes.
 */
package com.lanvolin.wallpaper;

import android.view.ScaleGestureDetector;

import com.ali.fixHelper;

class ZoomScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {1068, 1069, 1070, 1071});
    }

    private ZoomScaleListener(ZoomableImageView imageView)
    {
        this.imageView = imageView;
    }

    /**
     * The second argument is unused; this constructor gives package code access to the private
     * constructor.
     */
    ZoomScaleListener(ZoomableImageView imageView, ZoomScaleListener ignored)
    {
        this(imageView);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // For example, 3.5 × 1.5 = 5.25 is clamped to 4, and 1.2 × 0.5 = 0.6 is clamped to 1.
        imageView.scale = Math.max(1f, Math.min(imageView.scale * detector.getScaleFactor(), 4f));
        imageView.setScaleX(imageView.scale);
        imageView.setScaleY(imageView.scale);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector keep sending onScale for this gesture.
        return true;
    }

    ZoomableImageView imageView;
}
