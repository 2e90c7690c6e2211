package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ali.fixHelper;

/**
 * Raw AsyncTask: doInBackground runs on a worker thread, and onPreExecute and onPostExecute run on
 * the main thread, which owns progressDialog.
 */
class CategoryItemLoadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {3951, 3952, 3953, 3954, 3955, 3956, 3957});
    }

    private CategoryItemLoadTask(Activity_CategoryItem activity_categoryitem)
    {
        activity = activity_categoryitem;
    }

    /**
     * The extra argument is ignored and may be null. It just picks this overload.
     */
    CategoryItemLoadTask(Activity_CategoryItem activity_categoryitem, CategoryItemLoadTask categoryitemloadtask)
    {
        this(activity_categoryitem);
    }

    protected native String load(String... as);

    protected native void onLoaded(String s);

    @Override
    protected native Object doInBackground(Object... aobj);

    @Override
    protected native void onPostExecute(Object obj);

    @Override
    protected native void onPreExecute();

    Activity_CategoryItem activity;
    ProgressDialog progressDialog;
}
