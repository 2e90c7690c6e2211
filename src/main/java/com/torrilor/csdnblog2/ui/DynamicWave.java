package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.ali.fixHelper;

public class DynamicWave extends View
{
  /**
   * These static fields are shared by every DynamicWave, so a change made through one view affects
   * all the others.
   */
  public static float maxAlpha;
  public static long startTime;
  public static float waveHeight;
  public static long lastUpdateTime;
  public static float waveSpeed;
  public static float waveStep;
  private int amplitudeLevel;
  private int centerX;
  private int centerY;
  private DrawFilter drawFilter;
  private Path firstPath;
  private Path secondPath;
  private Path thirdPath;
  private Path fourthPath;
  private Path fifthPath;
  private Path sixthPath;
  private Path seventhPath;
  private Path eighthPath;
  private float[] firstPoints;
  private float[] secondPoints;
  private float[] thirdPoints;
  private float[] fourthPoints;
  private float[] fifthPoints;
  private float[] sixthPoints;
  private int firstOffset;
  private int secondOffset;
  private int thirdOffset;
  private int fourthOffset;
  private float phaseShift;
  private float phaseSpeed;
  private int radius;
  private int strokeWidth;
  private int viewHeight;
  private int viewWidth;
  public int waveCount;
  private Paint wavePaint;

  static
  {
    fixHelper.fixfunc(new int[] { 4265, 4266, 4267, 4268, 4269, 4270, 4271 });
    startTime = 0L;
    maxAlpha = 255.0F;
    waveStep = -0.2F;
    lastUpdateTime = 0L;
    waveHeight = 100.0F;
    waveSpeed = -0.15F;
  }

  public DynamicWave(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initPaint();
  }

  private void initPaint() {
    wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    wavePaint.setStyle(Paint.Style.FILL);
    drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    firstPath = new Path();
    secondPath = new Path();
  }

  private void initPaths() {
    // One sine period across the width; waveHeight is the crest-to-trough height in percent of half the view.
    amplitudeLevel = (int) (viewHeight * waveHeight / 400);
    firstPoints = new float[viewWidth];
    for (int x = 0; x < viewWidth; x++)
      firstPoints[x] = (float) (amplitudeLevel * Math.sin(2 * Math.PI * x / viewWidth));
  }

  public static int dipToPixel(Context context, int dip)
  {
    // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density 1.5
    // gives 4.5 + 0.5 = 5.
    return (int)(dip * getScreenDensity(context) + 0.5F);
  }

  /**
   * If the lookup throws, 1.0 (160 dpi) is returned, and dipToPixel then keeps the size.
   */
  public static float getScreenDensity(Context context)
  {
    float density = 1.0F;
    try
    {
      DisplayMetrics metrics = new DisplayMetrics();
      ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
      density = metrics.density;
    }
    catch (Exception e)
    {
      // keeps the default value
    }
    return density;
  }

  public void startWave() {
    startTime = SystemClock.uptimeMillis();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Once started, the front wave moves waveStep and the back wave waveSpeed widths per second.
    lastUpdateTime = startTime > 0 ? SystemClock.uptimeMillis() : 0;
    float seconds = (lastUpdateTime - startTime) / 1000f;
    firstOffset = offset(seconds * waveStep);
    secondOffset = offset(seconds * waveSpeed);
    canvas.setDrawFilter(drawFilter);
    wavePaint.setAlpha((int) maxAlpha / 2);
    canvas.drawPath(wavePath(secondPath, secondOffset), wavePaint);
    wavePaint.setAlpha((int) maxAlpha);
    canvas.drawPath(wavePath(firstPath, firstOffset), wavePaint);
    if (startTime > 0)
      postInvalidateOnAnimation();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    viewWidth = w;
    viewHeight = h;
    centerX = w / 2;
    centerY = h / 2;
    initPaths();
  }

  public void setColor(int color) {
    wavePaint.setColor(color);
    invalidate();
  }

  /** Start index into the sine table after the wave moved by the given share of the width (negative: to the right). */
  int offset(float widths)
  {
    int o = (int) (widths * viewWidth) % viewWidth;
    return o < 0 ? o + viewWidth : o;
  }

  /** The area under the wave, from the sine table read from offset on, around the centre line. */
  Path wavePath(Path path, int offset)
  {
    path.reset();
    path.moveTo(0, viewHeight);
    for (int x = 0; x < viewWidth; x++)
      path.lineTo(x, centerY - firstPoints[(x + offset) % viewWidth]);
    path.lineTo(viewWidth, viewHeight);
    path.close();
    return path;
  }
}
