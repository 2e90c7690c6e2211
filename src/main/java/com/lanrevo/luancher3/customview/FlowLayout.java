/*
 * A ViewGroup that places children left to right and wraps to a new line when the next child would
 * pass the inner width. onMeasure groups the children into the lines list and records each line's
 * height. onLayout then positions the children from those lists, so it relies on the measure pass
 * having run. Children must carry MarginLayoutParams, which the generate methods supply.
 */
package com.lanrevo.luancher3.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private List lines;
    private List lineHeights;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{2766, 2767, 2768, 2769, 2770, 2771});
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children fill a line from the left and wrap to the next line when the width runs out.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        lines = new ArrayList();
        lineHeights = new ArrayList();
        List line = new ArrayList();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Example: an inner width of 300 and child widths of 120, 120 and 100 (margins
            // included) put 240 on the first line, and 340 > 300 starts a second line. A child
            // wider than the line still goes on an empty line, so no line is ever empty.
            if (lineWidth + childWidth > width && !line.isEmpty()) {
                lines.add(line);
                lineHeights.add(lineHeight);
                height += lineHeight;
                line = new ArrayList();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // The last line is added after the loop. With no children this adds one empty line of
        // height 0, leaving only the padding.
        lines.add(line);
        lineHeights.add(lineHeight);
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Width is always the full spec size, while height is the total of the lines, limited by
        // resolveSize to the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            for (Object o : (List) lines.get(i)) {
                View child = (View) o;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int x = left + lp.leftMargin;
                int y = top + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                // The next child starts after this child's right margin.
                left = x + child.getMeasuredWidth() + lp.rightMargin;
            }
            top += (Integer) lineHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
