package com.lantemex.util;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils
{
  private static ImageSize maxBitmapSize;

  static
  {
    // The array starts at 0, so if GL writes nothing, the floor below makes the bound 2048 by
    // 2048.
    int[] arrayOfInt = new int[1];
    GLES10.glGetIntegerv(3379, arrayOfInt, 0);
    int i = Math.max(arrayOfInt[0], 2048);
    maxBitmapSize = new ImageSize(i, i);
  }

  /**
   * Each side comes from the aware when it is positive, else from the fallback size. An aware of
   * 0x300 with a fallback of 480x800 gives 480x300.
   */
  public static ImageSize computeTargetSize(ImageAware paramImageAware, ImageSize paramImageSize)
  {
    int i = paramImageAware.getWidth();
    int j;
    if (i <= 0)
      j = paramImageSize.getWidth();
    else
      j = i;
    int m = paramImageAware.getHeight();
    int k = m;
    if (m <= 0)
      k = paramImageSize.getHeight();
    return new ImageSize(j, k);
  }

  /**
   * Both target sides must be nonzero, or the divisions throw ArithmeticException. For a 1000x600
   * source and a 200x200 target, FIT_INSIDE gives 4 with power-of-two halving and 5 without. CROP
   * gives 2 with halving and 3 without.
   */
  public static int computeSampleSize(ImageSize paramImageSize1, ImageSize paramImageSize2, ViewScaleType paramScaleType, boolean paramBoolean)
  {
    int i = 1;
    int j = paramImageSize1.getWidth();
    int k = paramImageSize1.getHeight();
    int m = paramImageSize2.getWidth();
    int n = paramImageSize2.getHeight();
    int i1 = j / m;
    int i2 = k / n;
    int i3;
    switch (paramScaleType)
    {
    case FIT_INSIDE:
      // halve until both sides fit when power-of-two sampling is requested
      if (paramBoolean)
      {
        i3 = 1;
        while ((j / 2 >= m) || (k / 2 >= n))
        {
          j /= 2;
          k /= 2;
          i3 *= 2;
        }
        break;
      }
      i3 = Math.max(i1, i2);
      break;
    case CROP:
      // halve while both sides still cover the target
      if (paramBoolean)
      {
        i3 = 1;
        while ((j / 2 >= m) && (k / 2 >= n))
        {
          j /= 2;
          k /= 2;
          i3 *= 2;
        }
        break;
      }
      i3 = Math.min(i1, i2);
      break;
    default:
      i3 = 1;
      break;
    }
    // A source smaller than the target divides to 0, so any result below 1 falls back to 1.
    if (i3 >= 1)
      return i3;
    return i;
  }

  public static int computeTextureSampleSize(ImageSize paramImageSize)
  {
    int i = paramImageSize.getWidth();
    int j = paramImageSize.getHeight();
    int k = maxBitmapSize.getWidth();
    int m = maxBitmapSize.getHeight();
    // Each ratio is rounded up. 5000x3000 against 2048 gives max(3, 2) = 3.
    return Math.max((int)Math.ceil((float)i / k), (int)Math.ceil((float)j / m));
  }

  /**
   * Fits the source to the target along the limiting side, then returns the new width over the
   * source width. A 1000x600 source into 200x200 with FIT_INSIDE gives 0.2. Without the flag only
   * shrinking counts, so 100x50 into 200x200 gives 1.0; with the flag it gives 2.0.
   */
  public static float computeScaleFactor(ImageSize paramImageSize1, ImageSize paramImageSize2, ViewScaleType paramScaleType, boolean paramBoolean)
  {
    int i = paramImageSize1.getWidth();
    int j = paramImageSize1.getHeight();
    int k = paramImageSize2.getWidth();
    int m = paramImageSize2.getHeight();
    float f1 = (float)i / k;
    float f2 = (float)j / m;
    if (((paramScaleType == ViewScaleType.FIT_INSIDE) && (f1 >= f2)) || ((paramScaleType == ViewScaleType.CROP) && (f1 < f2)))
      m = (int)(j / f1);
    else
      k = (int)(i / f2);
    if (((!paramBoolean) && (k < i) && (m < j)) || ((paramBoolean) && (k != i) && (m != j)))
      return (float)k / i;
    return 1.0F;
  }
}
