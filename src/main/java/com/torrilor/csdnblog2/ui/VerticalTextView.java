package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Only the layout constructor exists. isVertical starts false, and drawing, measuring and setFrame
 * are overridden.
 */
public class VerticalTextView extends TextView
{
  boolean isVertical;

  static
  {
    fixHelper.fixfunc(new int[] { 4963, 4964, 4965, 4966 });
  }

  public VerticalTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public void draw(Canvas canvas) {
    // The text is laid out horizontally along the view's height and drawn turned a quarter left,
    // so it reads from bottom to top.
    canvas.save();
    canvas.translate(0, getHeight());
    canvas.rotate(-90);
    canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
    getPaint().setColor(getCurrentTextColor());
    getLayout().draw(canvas);
    canvas.restore();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override
  protected boolean setFrame(int left, int top, int right, int bottom) {
    return super.setFrame(left, top, right, bottom);
  }
}
