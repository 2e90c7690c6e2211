/*
 * Fills the area under a quadratic curve drawn across the view at centerY, whose middle control
 * point moves up and down with a phase. onSizeChanged centres the curve, sets the amplitude to a
 * quarter of the height and, the first time only, starts an endless animator over 0 to 2π with an
 * update listener built on this view. The setters move the curve or recolour it and then redraw.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ali.fixHelper;

@TargetApi(11)
public class BazierView extends View
{
  private int amplitude;
  private float centerX;
  private float centerY;
  private Context context;
  private DrawFilter df;
  int[][] gridPoints;
  private boolean head_first;
  public boolean mActive;
  private Path mPath;
  public boolean mShowWave;
  private Path mpath31;
  private float nianHeight;
  private Paint paint;
  public int[] points;
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;
  /**
   * Phase in radians that onDraw feeds to sin.
   */
  float progress;
  private float s;
  private float s1;

  static
  {
    fixHelper.fixfunc(new int[] { 3569, 3570, 3571, 3572, 3573, 3574, 3575, 3576, 3577, 3578, 3579, 3580, 3581, 3582 });
  }

  public BazierView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(0xFFFF9800);
    mPath = new Path();
  }

  private void updatePhase(long duration) {
    // The control point sways once per duration milliseconds, as long as the view lives.
    ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
    animator.setDuration(duration);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new BezierUpdateListener(this));
    animator.start();
    // Set after start, so later size changes do not start a second animator.
    mActive = true;
  }

  private native void updateAmplitude(long paramLong);

  private native void updateCenterX(long paramLong);

  private native void updateCenterY(long paramLong);

  public native double computeWaveX(double paramDouble1, double paramDouble2);

  public native double computeWaveY(double paramDouble1, double paramDouble2);

  @Override
  protected void onDraw(Canvas canvas) {
    // A quadratic curve from the left edge to the right edge at centerY; its control point sits
    // above centerX and moves up and down with the phase.
    int[][] control = {{0, (int) centerY}, {(int) centerX, (int) (centerY + 2 * amplitude * Math.sin(progress))},
        {getWidth(), (int) centerY}};
    gridPoints = BezierMath.computeBezierPoints(21, 0.05f, 3, 0, control);
    mPath.reset();
    // The path starts at bottom-left and ends at bottom-right, so closing it fills everything
    // below the curve.
    mPath.moveTo(0, getHeight());
    for (int i = 0; i < gridPoints.length; i++) {
      // Each gridPoints row is an x,y pair, and the rows are joined in order.
      mPath.lineTo(gridPoints[i][0], gridPoints[i][1]);
    }
    mPath.lineTo(getWidth(), getHeight());
    mPath.close();
    canvas.drawPath(mPath, paint);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    centerX = w / 2f;
    centerY = h / 2f;
    // Example: a 1080x400 view gives a centre of 540,200 and an amplitude of 100, so the control
    // point swings between y 0 and 400, the full height.
    amplitude = h / 4;
    if (!mActive) updatePhase(2000);
  }

  /**
   * Moves the base line; a later size change puts it back at half the height.
   */
  public void setBazierSource(int y) {
    centerY = y;
    invalidate();
  }

  public void setBazierSourceX(int x) {
    centerX = x;
    invalidate();
  }

  public void setColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  public native void set_nian(float paramFloat);

  public native void set_nian_y(float paramFloat);
}
