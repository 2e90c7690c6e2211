package com.lantemex.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.utils.L;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Wraps an ImageView through a weak reference, so this object does not keep the view alive.
 */
public class ImageViewAware
  implements ImageAware
{
  protected boolean checkActualSize;
  protected Reference<ImageView> viewRef;

  static
  {
    fixHelper.fixfunc(new int[] { 180, 181, 182, 183, 184, 185, 186, 187, 188, 189, 190 });
  }

  public ImageViewAware(ImageView paramImageView)
  {
    // Defaults checkActualSize to true.
    this(paramImageView, true);
  }

  public ImageViewAware(ImageView paramImageView, boolean paramBoolean)
  {
    this.viewRef = new WeakReference(paramImageView);
    this.checkActualSize = paramBoolean;
  }

  /**
   * Reads an ImageView int field by name through reflection. The value is returned only when it
   * lies strictly between 0 and Integer.MAX_VALUE. Otherwise, or when the field is missing or the
   * object is not an ImageView, any exception is logged and 0 is returned.
   */
  private static int readIntField(Object paramObject, String paramString)
  {
    try
    {
      Field localField = ImageView.class.getDeclaredField(paramString);
      localField.setAccessible(true);
      int i = ((Integer)localField.get(paramObject)).intValue();
      if ((i > 0) && (i < 2147483647))
        return i;
    }
    catch (Exception localException)
    {
      L.e(localException);
    }
    return 0;
  }

  // One side (width when paramBoolean) the way UIL measures it: laid-out size, then layout params, then the max size.
  private int size(boolean paramBoolean)
  {
    ImageView localImageView = this.viewRef.get();
    if (localImageView == null)
      return 0;
    ViewGroup.LayoutParams localLayoutParams = localImageView.getLayoutParams();
    int i = 0;
    if (this.checkActualSize && localLayoutParams != null && (paramBoolean ? localLayoutParams.width : localLayoutParams.height) != ViewGroup.LayoutParams.WRAP_CONTENT)
      i = paramBoolean ? localImageView.getWidth() : localImageView.getHeight();
    if (i <= 0 && localLayoutParams != null)
      i = paramBoolean ? localLayoutParams.width : localLayoutParams.height;
    if (i <= 0)
      i = readIntField(localImageView, paramBoolean ? "mMaxWidth" : "mMaxHeight");
    return i;
  }

  public ImageView getImageView() {
    return this.viewRef.get();
  }

  @Override
  public int getWidth() {
    return size(true);
  }

  @Override
  public int getHeight() {
    return size(false);
  }

  @Override
  public ViewScaleType getScaleType() {
    ImageView localImageView = this.viewRef.get();
    return localImageView == null ? null : ViewScaleType.fromImageView(localImageView);
  }

  @Override
  public View getWrappedView() {
    return this.viewRef.get();
  }

  @Override
  public boolean isCollected() {
    return this.viewRef.get() == null;
  }

  @Override
  public int getId() {
    ImageView localImageView = this.viewRef.get();
    return localImageView == null ? super.hashCode() : localImageView.hashCode();
  }

  @Override
  public boolean setImageBitmap(Bitmap paramBitmap) {
    ImageView localImageView = this.viewRef.get();
    if (Looper.myLooper() != Looper.getMainLooper() || localImageView == null)
      return false;
    localImageView.setImageBitmap(paramBitmap);
    return true;
  }

  @Override
  public boolean setImageDrawable(Drawable paramDrawable) {
    ImageView localImageView = this.viewRef.get();
    if (Looper.myLooper() != Looper.getMainLooper() || localImageView == null)
      return false;
    localImageView.setImageDrawable(paramDrawable);
    return true;
  }
}
