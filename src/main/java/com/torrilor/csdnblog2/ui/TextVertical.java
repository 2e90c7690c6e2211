package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * The constructors set no field, so text is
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

  private int measureHeight(int paramInt) {
    prepareText();
    textPaint.getTextBounds(text, 0, text.length(), textBound);
    int size = textBound.width() + getPaddingTop() + getPaddingBottom();
    return MeasureSpec.getMode(paramInt) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(paramInt) : size;
  }

  private final void prepareText() {
    if (textPaint == null) {
      textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
      textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
      textBound = new Rect();
    }
    if (text == null) text = "";
  }

  private int measureWidth(int paramInt) {
    prepareText();
    TextPaint.FontMetricsInt fm = textPaint.getFontMetricsInt();
    int size = fm.descent - fm.ascent + getPaddingLeft() + getPaddingRight();
    return MeasureSpec.getMode(paramInt) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(paramInt) : size;
  }

  @Override
  protected void onDraw(Canvas paramCanvas) {
    prepareText();
    textPaint.getTextBounds(text, 0, text.length(), textBound);
    paramCanvas.save();
    paramCanvas.rotate(-90);
    paramCanvas.drawText(text, -(getHeight() + textBound.width()) / 2f, (getWidth() - textPaint.descent() - textPaint.ascent()) / 2f, textPaint);
    paramCanvas.restore();
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2) {
    setMeasuredDimension(measureWidth(paramInt1), measureHeight(paramInt2));
  }

  public void setText(int paramInt) {
    textResId = paramInt;
    setText(getContext().getString(paramInt));
  }

  public void setText(String paramString) {
    text = paramString;
    requestLayout();
    invalidate();
  }

  public void setTextColor(int paramInt) {
    prepareText();
    textPaint.setColor(paramInt);
    invalidate();
  }

  public void setTextSize(int paramInt) {
    prepareText();
    textPaint.setTextSize(paramInt * getResources().getDisplayMetrics().scaledDensity);
    requestLayout();
    invalidate();
  }
}
