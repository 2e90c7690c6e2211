package com.lanvolin.wallpaper;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Holds no fields, so one instance can show any number of dialogs.
 */
public class AlertHelper
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4134, 4135});
    }

    public AlertHelper()
    {
    }

    public native void showDialog(Context context, String s, String s1, Boolean boolean1);
}
