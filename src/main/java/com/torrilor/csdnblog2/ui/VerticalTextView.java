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

  public VerticalTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  public void draw(Canvas paramCanvas) {
    // The text is laid out horizontally along the view's height and drawn turned a quarter left,
    // so it reads from bottom to top.
    paramCanvas.save();
    paramCanvas.translate(0, getHeight());
    paramCanvas.rotate(-90);
    paramCanvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
    getPaint().setColor(getCurrentTextColor());
    getLayout().draw(paramCanvas);
    paramCanvas.restore();
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2) {
    super.onMeasure(paramInt2, paramInt1);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override
  protected boolean setFrame(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    return super.setFrame(paramInt1, paramInt2, paramInt3, paramInt4);
  }
}
