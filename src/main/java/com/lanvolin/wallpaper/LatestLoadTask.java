package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ali.fixHelper;

/**
 * Raw AsyncTask: the background step runs off the main thread, and the pre and post steps run on
 * it alongside progressDialog.
 */
class LatestLoadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4040, 4041, 4042, 4043, 4044, 4045, 4046});
    }

    private LatestLoadTask(Activity_Latest activity_latest)
    {
        activity = activity_latest;
    }

    /**
     * The second argument is ignored and may be null. It only selects this overload.
     */
    LatestLoadTask(Activity_Latest activity_latest, LatestLoadTask latestloadtask)
    {
        this(activity_latest);
    }

    protected native String load(String... as);

    protected native void onLoaded(String s);

    @Override
    protected native Object doInBackground(Object... aobj);

    @Override
    protected native void onPostExecute(Object obj);

    @Override
    protected native void onPreExecute();

    Activity_Latest activity;
    ProgressDialog progressDialog;
}
