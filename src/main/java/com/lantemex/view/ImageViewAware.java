/*
 * Wraps an ImageView, held weakly, as the image loader's target: it reports the view's size and
 * scale type, gives an id, and puts bitmaps or drawables on the view. Width and height both go
 * through size(), which tries the laid-out size, then the layout params, then the view's max size
 * read by reflection. Once the view is collected, sizes are 0, the scale type is null, the id
 * falls back to this wrapper's hash, and setting an image returns false.
 */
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

public class ImageViewAware
  implements ImageAware
{
  /**
   * When true, size() tries the laid-out size first, except for a side whose params say
   * WRAP_CONTENT.
   */
  protected boolean checkActualSize;
  protected Reference<ImageView> viewRef;

  static
  {
    fixHelper.fixfunc(new int[] { 180, 181, 182, 183, 184, 185, 186, 187, 188, 189, 190 });
  }

  public ImageViewAware(ImageView imageView)
  {
    this(imageView, true);
  }

  public ImageViewAware(ImageView imageView, boolean checkActualSize)
  {
    this.viewRef = new WeakReference(imageView);
    this.checkActualSize = checkActualSize;
  }

  /**
   * Looks the field up on ImageView itself. Values of 0 or less, Integer.MAX_VALUE, and any
   * reflection failure all give 0.
   */
  private static int readIntField(Object object, String fieldName)
  {
    try
    {
      Field field = ImageView.class.getDeclaredField(fieldName);
      field.setAccessible(true);
      int value = ((Integer)field.get(object)).intValue();
      if ((value > 0) && (value < Integer.MAX_VALUE))
        return value;
    }
    catch (Exception e)
    {
      L.e(e);
    }
    return 0;
  }

  // One side (the width when isWidth) the way UIL measures it: laid-out size, then layout params, then the max size.
  private int size(boolean isWidth)
  {
    ImageView imageView = this.viewRef.get();
    if (imageView == null)
      return 0;
    ViewGroup.LayoutParams params = imageView.getLayoutParams();
    int size = 0;
    // Example, a width with MATCH_PARENT params before layout: getWidth gives 0 and params give
    // -1, both fail the checks below, so mMaxWidth decides.
    if (this.checkActualSize && params != null && (isWidth ? params.width : params.height) != ViewGroup.LayoutParams.WRAP_CONTENT)
      size = isWidth ? imageView.getWidth() : imageView.getHeight();
    if (size <= 0 && params != null)
      size = isWidth ? params.width : params.height;
    if (size <= 0)
      size = readIntField(imageView, isWidth ? "mMaxWidth" : "mMaxHeight");
    return size;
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
    ImageView imageView = this.viewRef.get();
    return imageView == null ? null : ViewScaleType.fromImageView(imageView);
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
    ImageView imageView = this.viewRef.get();
    return imageView == null ? super.hashCode() : imageView.hashCode();
  }

  @Override
  public boolean setImageBitmap(Bitmap bitmap) {
    ImageView imageView = this.viewRef.get();
    // Off the main thread nothing is set and false is returned, the same as for a collected view.
    if (Looper.myLooper() != Looper.getMainLooper() || imageView == null)
      return false;
    imageView.setImageBitmap(bitmap);
    return true;
  }

  @Override
  public boolean setImageDrawable(Drawable drawable) {
    ImageView imageView = this.viewRef.get();
    if (Looper.myLooper() != Looper.getMainLooper() || imageView == null)
      return false;
    imageView.setImageDrawable(drawable);
    return true;
  }
}
