package com.lanvolin.wallpaper;

import android.app.AlertDialog;
import android.content.Context;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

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

    public void showDialog(Context context, String title, String message, Boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, new AlertClickListener(this)).show();
    }

    /** The load tasks' failure: the server at AppConfig.serverUrl could not be read. */
    void showLoadError(Context context)
    {
        showDialog(context, context.getString(R.string.wallpaper_error_title), context.getString(R.string.wallpaper_error, AppConfig.serverUrl), false);
    }
}
