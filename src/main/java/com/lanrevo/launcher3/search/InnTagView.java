package com.lanrevo.launcher3.search;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import java.util.List;

public class InnTagView extends LinearLayout{
    private OnTagClickListener clickListener;
    private List tagItems;
    private Context context;
    private View[] tagViews;
    private List tags;
    public static final int selectedColor = 0XFF00BFFF;
    /**
     * The alpha byte 0x88 is 136 out of 255, about 53% opacity.
     */
    public static final int normalColor = 0X88363636;
    private LayoutAnimationController animationController;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4387, 4388, 4389, 4390, 4391, 4392, 4393, 4394, 4395, 4396, 4397, 4398, 4399, 4400,
                4401, 4402, 4403});
    }

    public InnTagView(Context context) {
        super(context);
        // Set after super, so it overrides any orientation given in XML.
        setOrientation(VERTICAL);
        this.context = context;
    }

    public InnTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.context = context;
    }

    public InnTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * These native bodies exist only after the static block has run.
     */
    public native void setTags(List tags);

    public native List getTags();

    @Override
    protected native void onFinishInflate();

    private native void a();

    private native void a(int position, LinearLayout linearLayout);

    private native void b();

    private native StateListDrawable a(TagItem tagItem);

    private native View a(TagItem tagItem, LinearLayout linearLayout, Boolean select);

    private native void b(int position, LinearLayout linearLayout);

    private native void c(int position, LinearLayout linearLayout);

    private native void d(int position, LinearLayout linearLayout);

    public native void setSelectView(int newPosition);

    public native void setInnTagClickListem(OnTagClickListener onTagClickListener);

    public native OnTagClickListener getInnTagClickListem();
}
