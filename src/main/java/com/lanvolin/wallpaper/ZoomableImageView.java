package com.lanvolin.wallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView
{

    public ZoomableImageView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }
}
