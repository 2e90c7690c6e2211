package com.lantemex.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantemex.lib.core.model.ScaleType;

/**
 * Target of an image load, with or without a view behind it.
 */
public interface ImageAware
{
  int getWidth();

  int getHeight();

  ScaleType getScaleType();

  View getWrappedView();

  boolean isCollected();

  int getId();

  boolean setImageBitmap(Bitmap paramBitmap);

  boolean setImageDrawable(Drawable paramDrawable);
}
