package com.lantemex.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ali.fixHelper;
import com.lantemex.lib.core.model.ImageSize;
import com.lantemex.lib.core.model.ScaleType;

/**
 * Target for a load that has no view. It keeps a uri, a size and a scale type, and every
 * ImageAware method is native.
 */
public class NonViewImageAware
  implements ImageAware
{
  protected ImageSize imageSize;
  protected ScaleType scaleType;
  protected String uri;

  static
  {
    fixHelper.fixfunc(new int[] { 195, 196, 197, 198, 199, 200, 201, 202, 203 });
  }

  /**
   * Stores the three arguments as given, with no null check.
   */
  public NonViewImageAware(String paramString, ImageSize paramImageSize, ScaleType paramScaleType)
  {
    this.uri = paramString;
    this.imageSize = paramImageSize;
    this.scaleType = paramScaleType;
  }

  @Override
  public native int getHeight();

  @Override
  public native int getId();

  @Override
  public native ScaleType getScaleType();

  @Override
  public native int getWidth();

  @Override
  public native View getWrappedView();

  @Override
  public native boolean isCollected();

  @Override
  public native boolean setImageBitmap(Bitmap paramBitmap);

  @Override
  public native boolean setImageDrawable(Drawable paramDrawable);
}
