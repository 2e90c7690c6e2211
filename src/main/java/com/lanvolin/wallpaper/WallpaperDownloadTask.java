package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ali.fixHelper;

import java.io.File;
import java.net.URL;

/**
 * Raw AsyncTask: doInBackground runs off the main thread, and onPreExecute and onPostExecute run
 * on it, so progressDialog belongs to those two only.
 */
public class WallpaperDownloadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {932, 933, 934, 935, 936, 937});
    }

    public WallpaperDownloadTask(SlideImageActivity slideimageactivity, Context context1)
    {
        activity = slideimageactivity;
        context = context1;
    }

    protected native String download(String... as);

    protected native void onSaved(String s);

    @Override
    protected native Object doInBackground(Object... obj);

    @Override
    protected native void onPostExecute(Object obj);

    @Override
    protected native void onPreExecute();

    /**
     * These fields are shared across the callbacks. An AsyncTask instance can execute only once,
     * so each download needs a new task.
     */
    File file;
    SlideImageActivity activity;
    private Context context;
    private ProgressDialog progressDialog;
    Bitmap bitmap;
    URL url;
}
