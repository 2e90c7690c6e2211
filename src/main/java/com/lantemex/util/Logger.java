package com.lantemex.util;

import android.util.Log;

public final class Logger
{
  public static void error(Exception paramException)
  {
    Log.e("Logger", "", paramException);
  }
}
