/*
 * A badge that can be pulled away from its place. Touches move it by translation, while onDraw
 * draws a shrinking circle left at the origin and a curved neck joining it to the badge. On
 * release it is removed through the remove callback if pulled two widths or more; otherwise it
 * springs back with an overshoot animation. It sits in a RelativeLayout by margins, is shown or
 * hidden through visibility, and can draw an icon bitmap; two static helpers make thumbnails with
 * a transparent border.
 */
package com.torrilor.csdnblog2.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.OvershootInterpolator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.lib.AppEntry;

/**
 * Flag view; some of its show methods are native. Every constructor calls
 * initFlag after super, so each creation path is set up the same way.
 */
@TargetApi(11)
public class DraggableFlagView extends View
{
  private static String tag = DraggableFlagView.class.getSimpleName();
  private static int[] colors = { -955103, -1396735, -9392626, -15750429, -16732001, -971158, -6543440, -12758069 };
  public static Bitmap testViewBitmap = null;
  public AppEntry appEntry;
  private Bitmap bitmap;
  Path clipPath;
  boolean clipEnabled;
  private int colorIndex;
  private Context context;
  private RelativeLayout.LayoutParams currentLayoutParams;
  private Point currentPoint;
  public float current_Rotation;
  private String dateString;
  private FlagDelegate delegate;
  private float downX;
  private float downY;
  private boolean dragable;
  private int flagType;
  private Paint.FontMetrics fontMetrics;
  private Handler handler;
  /**
   * Turns true once the drag passes the touch slop, and a release while it is still false counts
   * as a tap.
   */
  private boolean hasMoved;
  private boolean isDragging;
  private boolean isReturning;
  private boolean isRunning;
  public boolean isShowing;
  private int[] location;
  private FlagRemoveCallback onDraggableFlagViewListener;
  private FlagReleaseCallback onReturnListener;
  private RelativeLayout.LayoutParams originLayoutParams;
  private int originX;
  private int originY;
  private Paint paint;
  private Runnable pendingTask;
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;
  private Point startPoint;
  private int step;
  private TextPaint textPaint;
  public TextView textView;
  /**
   * Translation at release, saved by resetFlag before the spring-back animator starts.
   */
  public float tx;
  public float ty;
  private int viewHeight;
  /**
   * Also the drag scale: the neck is drawn only under two widths, and a release at two widths or
   * more removes the badge.
   */
  private int viewWidth;

  static
  {
    fixHelper.fixfunc(new int[] { 4724, 4725, 4726, 4727, 4728, 4729, 4730, 4731, 4732, 4733, 4734, 4735, 4736, 4737,
        4738, 4739, 4740, 4741, 4742, 4743, 4744, 4745, 4746, 4747, 4748, 4749, 4750, 4751, 4752, 4753 });
  }

  public DraggableFlagView(Context context)
  {
    super(context);
    initFlag(context);
  }

  public DraggableFlagView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initFlag(context);
  }

  public DraggableFlagView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initFlag(context);
  }

  /**
   * Pads the bitmap with a 13.5 px transparent margin on every side before making a width by
   * height thumbnail. A 100x80 source is first drawn into 127x107. The padded copy is recycled
   * here, the source is not, and the caller owns the result.
   */
  public static Bitmap createFramedThumbnail(Bitmap source, int width, int height, boolean unused)
  {
    Bitmap padded = Bitmap.createBitmap(source.getWidth() + 27, 27 + source.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(padded);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    canvas.drawColor(Color.TRANSPARENT);
    canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new RectF(13.5F, 13.5F, 13.5F + source.getWidth(), 13.5F + source.getHeight()), paint);
    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(padded, width, height);
    padded.recycle();
    return thumbnail;
  }

  /**
   * Same as createFramedThumbnail but with a 4 px margin: a 100x80 source is drawn at 4,4 into
   * 108x88, then scaled and centre-cropped to width by height. The margin stays transparent
   * because the new bitmap starts clear, and the padded copy is recycled while the source is kept.
   */
  public static Bitmap createShadowedThumbnail(Bitmap source, int width, int height, boolean unused)
  {
    Bitmap padded = Bitmap.createBitmap(source.getWidth() + 8, 8 + source.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(padded);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(4, 4, 4 + source.getWidth(), 4 + source.getHeight()), paint);
    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(padded, width, height);
    padded.recycle();
    return thumbnail;
  }

  private native void setStep(int paramInt);

  /**
   * Places the badge by left and top margins at viewWidth by viewHeight, so both must be set
   * first, as showWithIcon does.
   */
  private void layoutFlag(int x, int y) {
    originX = x;
    originY = y;
    originLayoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
    originLayoutParams.leftMargin = x;
    originLayoutParams.topMargin = y;
    setLayoutParams(originLayoutParams);
  }

  private native void scheduleHide(long paramLong);

  private void initFlag(Context context) {
    this.context = context;
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    clipPath = new Path();
  }

  private native void positionView(View paramView, int paramInt1, int paramInt2);

  private void moveTo(int dx, int dy) {
    // The |= keeps it true for the rest of the gesture. Example: with a 24 px slop, a drag of
    // 20,20 has length 28.3 and counts as moved.
    hasMoved |= Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop();
    // Only translation changes and the layout origin stays put, which is what onDraw measures the
    // stretch from.
    setTranslationX(dx);
    setTranslationY(dy);
    invalidate();
  }

  private void resetFlag() {
    tx = getTranslationX();
    ty = getTranslationY();
    // Runs from 1 to 0 over 300 ms, and with the overshoot interpolator the value passes below 0
    // before settling.
    ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
    animator.addUpdateListener(new FlagUpdateListener(this));
    animator.setInterpolator(new OvershootInterpolator());
    animator.setDuration(300);
    animator.start();
  }

  private void setColor(int color) {
    paint.setColor(color);
  }

  public void show() {
    isShowing = true;
    setVisibility(View.VISIBLE);
    invalidate();
  }

  public native void showAt(int paramInt1, int paramInt2, int paramInt3);

  public void showWithIcon(int x, int y, Bitmap icon, int color) {
    // The badge takes the icon's size, and color tints only the stretch shapes, because the bitmap
    // is drawn without a paint.
    bitmap = icon;
    viewWidth = icon.getWidth();
    viewHeight = icon.getHeight();
    setColor(color);
    layoutFlag(x, y);
    show();
  }

  public native void showBitmapAt(Bitmap paramBitmap, int paramInt1, int paramInt2, int paramInt3);

  public native void showBitmapWithState(Bitmap paramBitmap, boolean paramBoolean, int paramInt1, int paramInt2);

  public native void showText(boolean paramBoolean1, boolean paramBoolean2, int paramInt1, Context paramContext, String paramString, int paramInt2);

  public void hide() {
    isShowing = false;
    // GONE, so the hidden badge takes no layout space either.
    setVisibility(View.GONE);
  }

  public native String getText();

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Half the width serves as both radius and centre, treating the badge as a circle as wide as
    // the view.
    float r = viewWidth / 2f;
    float dx = getTranslationX();
    float dy = getTranslationY();
    float d = (float) Math.hypot(dx, dy);
    // At rest (d is 0), or at two widths or more, only the bitmap is drawn.
    if (d > 0 && d < viewWidth * 2) {
      // the stretch: a shrinking circle left at the origin, joined to the badge by two bezier curves
      float ox = r - dx, oy = r - dy, or = r * (1 - d / (viewWidth * 2f)) / 2f + r / 4f;
      // Unit drag direction; its perpendicular gives the tangent points on both circles.
      float sin = dy / d, cos = dx / d;
      canvas.drawCircle(ox, oy, or, paint);
      clipPath.reset();
      clipPath.moveTo(ox - or * sin, oy + or * cos);
      // Both curves bend through the midpoint between the two centres, so the neck narrows in the
      // middle.
      clipPath.quadTo((ox + r) / 2f, (oy + r) / 2f, r - r * sin, r + r * cos);
      clipPath.lineTo(r + r * sin, r - r * cos);
      clipPath.quadTo((ox + r) / 2f, (oy + r) / 2f, ox + or * sin, oy - or * cos);
      clipPath.close();
      canvas.drawPath(clipPath, paint);
    }
    if (bitmap != null) {
      canvas.drawBitmap(bitmap, 0, 0, null);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    viewWidth = w;
    viewHeight = h;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
    case MotionEvent.ACTION_DOWN:
      // Raw screen coordinates, because the view moves during the drag and its own coordinates
      // would move with it.
      downX = event.getRawX();
      downY = event.getRawY();
      hasMoved = false;
      isDragging = true;
      bringToFront();
      // Stops the parent from taking over the gesture once the badge is touched.
      getParent().requestDisallowInterceptTouchEvent(true);
      return true;
    case MotionEvent.ACTION_MOVE:
      moveTo((int) (event.getRawX() - downX), (int) (event.getRawY() - downY));
      return true;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      isDragging = false;
      // Without a remove callback, even a long pull springs back.
      if (Math.hypot(getTranslationX(), getTranslationY()) >= viewWidth * 2 && onDraggableFlagViewListener != null) {
        onDraggableFlagViewListener.onFlagRemoved(this);
      } else {
        // A tap notifies the release callback and then still runs the spring back.
        if (!hasMoved && onReturnListener != null) {
          onReturnListener.onFlagReleased(this);
        }
        resetFlag();
      }
      return true;
    }
    // Other actions, such as extra pointers, are not consumed.
    return false;
  }

  public native void setAngle(float paramFloat);

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    super.setLayoutParams(params);
  }

  public void setOnDraggableFlagViewListener(FlagRemoveCallback listener) {
    onDraggableFlagViewListener = listener;
  }

  public void setOnReturnListener(FlagReleaseCallback listener) {
    onReturnListener = listener;
  }

  public native void setText(String paramString);

  public native void setType5(int paramInt);

  public native void setTypeSetting(int paramInt);
}
