package com.lantemex.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.lantemex.lib.core.model.ScaleType;
import com.lantemex.util.Logger;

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
      Logger.error(localException);
    }
    return 0;
  }

  public native ImageView getImageView();

  @Override
  public native int getWidth();

  @Override
  public native int getHeight();

  @Override
  public native ScaleType getScaleType();

  @Override
  public native View getWrappedView();

  @Override
  public native boolean isCollected();

  @Override
  public native int getId();

  @Override
  public native boolean setImageBitmap(Bitmap paramBitmap);

  @Override
  public native boolean setImageDrawable(Drawable paramDrawable);
}
