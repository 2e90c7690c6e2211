package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ali.fixHelper;

/**
 * Raw AsyncTask: doInBackground runs off the main thread, and the pre and post callbacks run on
 * it, where progressDialog is used.
 */
class CategoryLoadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4002, 4003, 4004, 4005, 4006, 4007, 4008});
    }

    private CategoryLoadTask(Activity_Category activity_category)
    {
        activity = activity_category;
    }

    /**
     * The second argument is ignored and may be null. It only selects this constructor.
     */
    CategoryLoadTask(Activity_Category activity_category, CategoryLoadTask categoryloadtask)
    {
        this(activity_category);
    }

    protected native String load(String... as);

    protected native void onLoaded(String s);

    @Override
    protected native Object doInBackground(Object... aobj);

    @Override
    protected native void onPostExecute(Object obj);

    @Override
    protected native void onPreExecute();

    Activity_Category activity;
    ProgressDialog progressDialog;
}
