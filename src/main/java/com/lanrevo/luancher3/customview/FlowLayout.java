package com.lanrevo.luancher3.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.List;

public class FlowLayout extends ViewGroup {

    private List lines;
    private List lineHeights;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{2766, 2767, 2768, 2769, 2770, 2771});
    }

    /**
     * The only constructor, so this layout can be inflated from XML but not built from a Context
     * alone.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);

    @Override
    public native LayoutParams generateLayoutParams(AttributeSet attrs);

    @Override
    protected native LayoutParams generateDefaultLayoutParams();

    @Override
    protected native LayoutParams generateLayoutParams(LayoutParams p);

}
