package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * View whose text, measuring and drawing are native. The constructors set no field, so text is
 * null and textResId is 0 until a setter runs.
 */
public class TextVertical extends View
{
  Rect textBound;
  private String text;
  private TextPaint textPaint;
  private int textResId;

  static
  {
    fixHelper.fixfunc(new int[] { 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3228, 3229, 3230 });
  }

  public TextVertical(Context paramContext)
  {
    // Same as inflation with no attributes.
    this(paramContext, null);
  }

  public TextVertical(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  private native int measureHeight(int paramInt);

  private final native void prepareText();

  private native int measureWidth(int paramInt);

  @Override
  protected native void onDraw(Canvas paramCanvas);

  @Override
  protected native void onMeasure(int paramInt1, int paramInt2);

  public native void setText(int paramInt);

  public native void setText(String paramString);

  public native void setTextColor(int paramInt);

  public native void setTextSize(int paramInt);
}
