/*
 * Size arithmetic for image decoding: a target size from an ImageAware with a fallback, sample
 * sizes toward that target or within the GL texture limit, and a float scale factor. The static
 * methods are independent and share only maxBitmapSize, which is read once when the class loads.
 */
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
    int[] maxTextureSize = new int[1];
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
    // A query that leaves the array at 0 still yields a 2048x2048 limit.
    int maxSize = Math.max(maxTextureSize[0], 2048);
    maxBitmapSize = new ImageSize(maxSize, maxSize);
  }

  public static ImageSize computeTargetSize(ImageAware imageAware, ImageSize maxImageSize)
  {
    int awareWidth = imageAware.getWidth();
    int width;
    // A side of 0 or less falls back to maxImageSize, while a positive side is kept even when it
    // is larger.
    if (awareWidth <= 0)
      width = maxImageSize.getWidth();
    else
      width = awareWidth;
    int awareHeight = imageAware.getHeight();
    int height = awareHeight;
    if (awareHeight <= 0)
      height = maxImageSize.getHeight();
    return new ImageSize(width, height);
  }

  public static int computeSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean powerOf2Scale)
  {
    int minScale = 1;
    int srcWidth = srcSize.getWidth();
    int srcHeight = srcSize.getHeight();
    int targetWidth = targetSize.getWidth();
    int targetHeight = targetSize.getHeight();
    // These are integer ratios, so target sides must be positive: 1000/300 gives 3.
    int widthScale = srcWidth / targetWidth;
    int heightScale = srcHeight / targetHeight;
    int scale;
    switch (viewScaleType)
    {
    case FIT_INSIDE:
      // halve until both sides fit when power-of-two sampling is requested
      if (powerOf2Scale)
      {
        scale = 1;
        // Example, a 1000x600 source and a 300x300 target: FIT_INSIDE halves while either side
        // stays at least twice the target, and CROP below halves while both do. Each stops after
        // one halving and gives 2, while without power-of-two they give max(3,2)=3 and min(3,2)=2.
        while ((srcWidth / 2 >= targetWidth) || (srcHeight / 2 >= targetHeight))
        {
          srcWidth /= 2;
          srcHeight /= 2;
          scale *= 2;
        }
        break;
      }
      scale = Math.max(widthScale, heightScale);
      break;
    case CROP:
      // halve while both sides still cover the target
      if (powerOf2Scale)
      {
        scale = 1;
        while ((srcWidth / 2 >= targetWidth) && (srcHeight / 2 >= targetHeight))
        {
          srcWidth /= 2;
          srcHeight /= 2;
          scale *= 2;
        }
        break;
      }
      scale = Math.min(widthScale, heightScale);
      break;
    default:
      scale = 1;
      break;
    }
    // A source smaller than the target divides to 0, so the result is raised to 1.
    if (scale >= 1)
      return scale;
    return minScale;
  }

  public static int computeTextureSampleSize(ImageSize srcSize)
  {
    int srcWidth = srcSize.getWidth();
    int srcHeight = srcSize.getHeight();
    int maxWidth = maxBitmapSize.getWidth();
    int maxHeight = maxBitmapSize.getHeight();
    // Each side's ratio to the limit is rounded up and the larger one is kept: 5000x3000 against
    // 4096 gives max(2,1)=2, and a 0x0 source gives 0.
    return Math.max((int)Math.ceil((float)srcWidth / maxWidth), (int)Math.ceil((float)srcHeight / maxHeight));
  }

  public static float computeScaleFactor(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean stretch)
  {
    int srcWidth = srcSize.getWidth();
    int srcHeight = srcSize.getHeight();
    int targetWidth = targetSize.getWidth();
    int targetHeight = targetSize.getHeight();
    float widthScale = (float)srcWidth / targetWidth;
    float heightScale = (float)srcHeight / targetHeight;
    // The side picked by the rule keeps its target, and the other follows the source aspect.
    // Example: 1000x500 into 400x400 with FIT_INSIDE has ratios 2.5 and 1.25, so the target
    // becomes 400x200 and, without stretch, the factor is 400/1000 = 0.4.
    if (((viewScaleType == ViewScaleType.FIT_INSIDE) && (widthScale >= heightScale)) || ((viewScaleType == ViewScaleType.CROP) && (widthScale < heightScale)))
      targetHeight = (int)(srcHeight / widthScale);
    else
      targetWidth = (int)(srcWidth / heightScale);
    // Without stretch, only a shrink of both sides changes the factor. With stretch, both sides
    // just have to differ, so enlarging counts too.
    if (((!stretch) && (targetWidth < srcWidth) && (targetHeight < srcHeight)) || ((stretch) && (targetWidth != srcWidth) && (targetHeight != srcHeight)))
      return (float)targetWidth / srcWidth;
    return 1.0F;
  }
}
