package net.obbenix.www.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom-drawn view. All painting happens in onDraw with the three Paint fields.
 */
public class BrokenLineView extends View {
    private Paint textPaint;
    private Paint linePaint;
    private Paint dotPaint;
    List data;
    private int minValue;
    private int maxValue;
    private int columnWidth;
    private int lineColor;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int gridCount;
    private int rowHeight;
    private int textSize;
    private int pointRadius;
    ArrayList labels;
    ArrayList points;

    static {
        fixHelper.fixfunc(new int[]{3259, 3260, 3261, 3262, 3263, 3264, 3265, 3266});
    }

    public BrokenLineView(Context context) {
        this(context, null);
    }

    public BrokenLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor path ends here, so initView runs exactly once whichever constructor is
        // used.
        this.initView(context);
    }

    private native void initView(Context context);

    public native int calculateMax(List values);

    public native int calculateMin(List values);

    @Override
    protected native void onDraw(Canvas canvas);

    public native void setData(List values);
}
