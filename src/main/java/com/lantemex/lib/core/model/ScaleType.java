package com.lantemex.lib.core.model;

/**
 * FIT_INSIDE fits the whole image inside the target; CROP fills the target and cuts the rest.
 */
public enum ScaleType
{
  FIT_INSIDE, CROP
}
