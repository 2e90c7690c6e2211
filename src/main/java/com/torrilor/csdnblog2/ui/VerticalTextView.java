package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Only the layout constructor exists. isVertical starts false, and drawing, measuring and setFrame
 * are native.
 */
public class VerticalTextView extends TextView
{
  boolean isVertical;

  static
  {
    fixHelper.fixfunc(new int[] { 4963, 4964, 4965, 4966 });
  }

  public VerticalTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  public native void draw(Canvas paramCanvas);

  @Override
  protected native void onMeasure(int paramInt1, int paramInt2);

  @Override
  protected native boolean setFrame(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
