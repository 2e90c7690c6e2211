package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ali.fixHelper;

import java.io.File;
import java.net.URL;

/**
 * Raw AsyncTask: doInBackground runs on a worker thread, while onPreExecute and onPostExecute
 * touch the UI, including progressDialog, on the main thread.
 */
public class WallpaperSaveTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {924, 925, 926, 927, 928, 929});
    }

    public WallpaperSaveTask(SlideImageActivity slideimageactivity, Context context1)
    {
        activity = slideimageactivity;
        context = context1;
    }

    protected native String save(String... as);

    protected native void onSaved(String s);

    @Override
    protected native Object doInBackground(Object... aobj);

    @Override
    protected native void onPostExecute(Object obj);

    @Override
    protected native void onPreExecute();

    /**
     * These fields carry state between the callbacks. A task instance executes once, so each save
     * needs a new one.
     */
    File file;
    SlideImageActivity activity;
    private Context context;
    private ProgressDialog progressDialog;
    Bitmap bitmap;
    URL url;
}
