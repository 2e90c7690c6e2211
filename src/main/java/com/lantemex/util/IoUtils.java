package com.lantemex.util;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import com.nostra13.universalimageloader.utils.IoUtils.CopyListener;

public final class IoUtils
{
  public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener)
  {
    return copyStream(is, os, listener, 32768);
  }

  /**
   * Returns true at end of stream. Returns false once the listener stops the copy, including
   * before the first read. Stream errors propagate unchecked, and each read fills at most bufferSize
   * bytes.
   */
  public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener, int bufferSize)
  {
    try
    {
      boolean bool = false;
      int total = is.available();
      byte[] bytes = new byte[bufferSize];
      if (!shouldStopLoading(listener, 0, total))
      {
        int current = 0;
        do
        {
          int count = is.read(bytes, 0, bufferSize);
          if (count == -1)
            return true;
          os.write(bytes, 0, count);
          current += count;
        }
        while (!shouldStopLoading(listener, current, total));
      }
      return bool;
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  // true when the listener cancels and less than 75% has been copied, or the total is unknown
  // (available() gave 0), which stops the copy
  private static boolean shouldStopLoading(CopyListener listener, int current, int total)
  {
    return (listener != null) && (!listener.onBytesCopied(current, total)) && (total <= 0 || current * 100 / total < 75);
  }

  /**
   * A null argument is also ignored, since the resulting NullPointerException is caught.
   */
  public static void closeSilently(Closeable closeable)
  {
    try
    {
      closeable.close();
    }
    catch (Exception e)
    {
      // ignored
    }
  }

  // rethrows checked stream exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
  {
    // This never returns. The RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T)throwable;
  }
}
