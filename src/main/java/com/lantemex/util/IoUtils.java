package com.lantemex.util;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import com.nostra13.universalimageloader.utils.IoUtils.CopyListener;

public final class IoUtils
{
  public static boolean copyStream(InputStream paramInputStream, OutputStream paramOutputStream, CopyListener paramCopyListener)
  {
    return copyStream(paramInputStream, paramOutputStream, paramCopyListener, 32768);
  }

  /**
   * Returns true at end of stream. Returns false once the listener stops the copy, including
   * before the first read. Stream errors propagate unchecked, and each read fills at most paramInt
   * bytes.
   */
  public static boolean copyStream(InputStream paramInputStream, OutputStream paramOutputStream, CopyListener paramCopyListener, int paramInt)
  {
    try
    {
      boolean bool = false;
      int i = paramInputStream.available();
      byte[] arrayOfByte = new byte[paramInt];
      if (!shouldReportProgress(paramCopyListener, 0, i))
      {
        int j = 0;
        do
        {
          int k = paramInputStream.read(arrayOfByte, 0, paramInt);
          if (k == -1)
            return true;
          paramOutputStream.write(arrayOfByte, 0, k);
          j += k;
        }
        while (!shouldReportProgress(paramCopyListener, j, i));
      }
      return bool;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  // true when the listener cancels and less than 75% has been copied, or the total is unknown
  // (available() gave 0), which stops the copy
  private static boolean shouldReportProgress(CopyListener paramCopyListener, int paramInt1, int paramInt2)
  {
    return (paramCopyListener != null) && (!paramCopyListener.onBytesCopied(paramInt1, paramInt2)) && (paramInt2 <= 0 || paramInt1 * 100 / paramInt2 < 75);
  }

  /**
   * A null argument is also ignored, since the resulting NullPointerException is caught.
   */
  public static void closeSilently(Closeable paramCloseable)
  {
    try
    {
      paramCloseable.close();
    }
    catch (Exception localException)
    {
      // ignored
    }
  }

  // rethrows checked stream exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // This never returns. The RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T)paramThrowable;
  }
}
