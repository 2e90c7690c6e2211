package com.torrilor.csdnblog2.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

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
  private float progress;
  private float s;
  private float s1;

  static
  {
    fixHelper.fixfunc(new int[] { 3569, 3570, 3571, 3572, 3573, 3574, 3575, 3576, 3577, 3578, 3579, 3580, 3581, 3582 });
  }

  public BazierView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  private native void updatePhase(long paramLong);

  private native void updateAmplitude(long paramLong);

  private native void updateCenterX(long paramLong);

  private native void updateCenterY(long paramLong);

  public native double computeWaveX(double paramDouble1, double paramDouble2);

  public native double computeWaveY(double paramDouble1, double paramDouble2);

  @Override
  protected native void onDraw(Canvas paramCanvas);

  @Override
  protected native void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4);

  public native void setBazierSource(int paramInt);

  public native void setBazierSourceX(int paramInt);

  public native void setColor(int paramInt);

  public native void set_nian(float paramFloat);

  public native void set_nian_y(float paramFloat);
}
