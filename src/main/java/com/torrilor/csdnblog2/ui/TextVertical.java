/*
 * Draws one line of text turned a quarter left, reading bottom to top, and measures itself to fit
 * it. The width is the font's line height plus side padding, and the height is the text's width
 * plus top and bottom padding. prepareText lazily makes the paint and bounds rectangle and turns
 * null text into empty text, and measuring, drawing and the colour and size setters all call it
 * first.
 */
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

  public TextVertical(Context context)
  {
    this(context, null);
  }

  public TextVertical(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  private int measureHeight(int measureSpec) {
    prepareText();
    textPaint.getTextBounds(text, 0, text.length(), textBound);
    int size = textBound.width() + getPaddingTop() + getPaddingBottom();
    // Any other mode, AT_MOST included, gets the text size: a 120 px text with 8 px padding top
    // and bottom asks for 136.
    return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : size;
  }

  private final void prepareText() {
    if (textPaint == null) {
      textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
      textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
      textBound = new Rect();
    }
    // This lets setText(null) measure and draw as empty text.
    if (text == null) text = "";
  }

  private int measureWidth(int measureSpec) {
    prepareText();
    TextPaint.FontMetricsInt fm = textPaint.getFontMetricsInt();
    int size = fm.descent - fm.ascent + getPaddingLeft() + getPaddingRight();
    return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : size;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    prepareText();
    textPaint.getTextBounds(text, 0, text.length(), textBound);
    canvas.save();
    canvas.rotate(-90);
    // After rotating by -90, canvas x runs up the view and y runs right. The x of -(height +
    // textWidth)/2 centres the text along the height, and the y term centres the baseline across
    // the width.
    canvas.drawText(text, -(getHeight() + textBound.width()) / 2f, (getWidth() - textPaint.descent() - textPaint.ascent()) / 2f, textPaint);
    canvas.restore();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
  }

  public void setText(int resId) {
    textResId = resId;
    setText(getContext().getString(resId));
  }

  public void setText(String text) {
    this.text = text;
    // Also requests a relayout, since the measured height follows the text.
    requestLayout();
    invalidate();
  }

  public void setTextColor(int color) {
    prepareText();
    textPaint.setColor(color);
    invalidate();
  }

  public void setTextSize(int size) {
    prepareText();
    // Scaled like the default, so size is in sp.
    textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    requestLayout();
    invalidate();
  }
}
