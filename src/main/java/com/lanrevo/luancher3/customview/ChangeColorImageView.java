/*
 * An ImageView that can tint its image with one colour and takes new colours from the launcher's
 * shared hub. While attached, it is registered on ObservableHolder. Each notification posts an
 * ImageUpdateRunnable, which passes the data as an Integer to setImageColor on the view's thread.
 * setImageColor always stores the colour, so setChangeColorEnable can later apply or clear the
 * tint without the colour being passed again.
 */
package com.lanrevo.luancher3.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.lanrevo.launcher3.network.ObservableHolder;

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
        // Every constructor ends with init(), so setup is the same whichever one inflation uses.
        init();
    }

    public ChangeColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChangeColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public native boolean getChangeColorEnable();

    @Override
    protected void onAttachedToWindow() {
        // Colour changes arrive through the launcher's shared hub.
        super.onAttachedToWindow();
        ObservableHolder.getObservable().addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering keeps the static hub from holding this detached view and updating it.
        ObservableHolder.getObservable().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setChangeColorEnable(boolean enabled) {
        changeColorEnabled = enabled;
        // Re-applies the stored colour, or clears the filter when tinting is now off.
        setImageColor(imageColor);
    }

    public void setImageColor(int color) {
        imageColor = color;
        if (changeColorEnabled) {
            // SRC_ATOP paints the colour only over the image's non-transparent pixels, so the
            // image's shape is kept.
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    public native void setShadowsEnabled(boolean enabled);

    /**
     * Data sent on the hub must be an Integer, since the posted runnable casts it.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Observers may be told off the main thread; the colour is applied on it.
        post(new ImageUpdateRunnable(this, data));
    }
}
