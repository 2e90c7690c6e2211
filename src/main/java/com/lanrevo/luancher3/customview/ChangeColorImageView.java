package com.lanrevo.luancher3.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.Observable;
import java.util.Observer;

public class ChangeColorImageView extends ImageView implements Observer{
    private boolean changeColorEnabled;
    private int imageColor;
    private Paint paint;
    private boolean shadowsEnabled;
    private int primaryColor;
    private int secondaryColor;
    private int accentColor;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{2339, 2340, 2341, 2342, 2343, 2344, 2345, 2346, 2347, 2348, 2349, 2350});
    }

    public ChangeColorImageView(Context context) {
        super(context);
        // Every constructor ends with a(), so setup is the same whichever one inflation uses.
        a();
    }

    public ChangeColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a();
    }

    public ChangeColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a();
    }

    private native void a();

    public native boolean getChangeColorEnable();

    @Override
    protected native void onAttachedToWindow();

    @Override
    protected native void onDetachedFromWindow();

    @Override
    public native void onDraw(Canvas canvas);

    public native void setChangeColorEnable(boolean enabled);

    public native void setImageColor(int color);

    public native void setShadowsEnabled(boolean enabled);

    @Override
    public native void update(Observable observable, Object data);
}
