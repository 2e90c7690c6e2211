package com.lantemex.lib.core.model;

import android.widget.ImageView;

/**
 * FIT_INSIDE fits the whole image inside the target; CROP fills the target and cuts the rest.
 */
public enum ScaleType
{
  FIT_INSIDE, CROP;

  // The fitting scale types fit inside; CENTER, CENTER_CROP and MATRIX crop.
  public static ScaleType fromImageView(ImageView imageView)
  {
    switch (imageView.getScaleType())
    {
    case FIT_CENTER: case FIT_XY: case FIT_START: case FIT_END: case CENTER_INSIDE:
      return FIT_INSIDE;
    default:
      return CROP;
    }
  }
}
