/*
 * A view-less target for the image loader: it reports the size and scale type it was built with,
 * never counts as collected, and accepts every image by returning true without keeping it.
 */
package com.lantemex.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Target for a load that has no view. It keeps a uri, a size and a scale type, and every
 * ImageAware method has a Java body.
 */
public class NonViewImageAware
  implements ImageAware
{
  protected ImageSize imageSize;
  protected ViewScaleType scaleType;
  protected String uri;

  static
  {
    fixHelper.fixfunc(new int[] { 195, 196, 197, 198, 199, 200, 201, 202, 203 });
  }

  public NonViewImageAware(String imageUri, ImageSize imageSize, ViewScaleType scaleType)
  {
    this.uri = imageUri;
    this.imageSize = imageSize;
    this.scaleType = scaleType;
  }

  @Override
  public int getHeight() {
    // imageSize is read directly, so it must not be null.
    return this.imageSize.getHeight();
  }

  @Override
  public int getId() {
    // Instances with the same non-empty uri share an id, and a null or empty uri falls back to
    // this object's own hash.
    return TextUtils.isEmpty(this.uri) ? super.hashCode() : this.uri.hashCode();
  }

  @Override
  public ViewScaleType getScaleType() {
    return this.scaleType;
  }

  @Override
  public int getWidth() {
    return this.imageSize.getWidth();
  }

  @Override
  public View getWrappedView() {
    return null;
  }

  @Override
  public boolean isCollected() {
    return false;
  }

  @Override
  public boolean setImageBitmap(Bitmap bitmap) {
    return true;
  }

  @Override
  public boolean setImageDrawable(Drawable drawable) {
    return true;
  }
}
