package com.lanvolin.wallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An image view that pinch gestures zoom between 1x and 4x. */
public class ZoomableImageView extends ImageView
{
    ScaleGestureDetector detector;
    float scale = 1f;

    public ZoomableImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ZoomScaleListener(this, null));
        setOnTouchListener(new ZoomTouchListener(this));
    }
}
