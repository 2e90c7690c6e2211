package com.lantemex.util;

/**
 * Told of each step of IoUtils.copyStream; returning false asks to stop the copy.
 */
public interface ProgressListener
{
  boolean onBytesCopied(int current, int total);
}
