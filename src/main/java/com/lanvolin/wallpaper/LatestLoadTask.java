/*
 * Fetches the latest wallpapers for Activity_Latest. onPreExecute shows a progress dialog,
 * doInBackground reads the text at the first URL, and onPostExecute closes the dialog and calls
 * onLoaded. onLoaded parses the text into the activity's items and refreshes its adapter, or shows
 * the load error dialog when the text is null.
 */
package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

class LatestLoadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4040, 4041, 4042, 4043, 4044, 4045, 4046});
    }

    private LatestLoadTask(Activity_Latest activity)
    {
        this.activity = activity;
    }

    LatestLoadTask(Activity_Latest activity, LatestLoadTask ignored)
    {
        this(activity);
    }

    /**
     * Reads only urls[0]; a failed read comes back as null.
     */
    protected String load(String... urls) {
        return StreamUtils.readText(urls[0]);
    }

    protected void onLoaded(String list) {
        if (list == null)
        {
            // On failure the items and adapter are left untouched.
            new AlertHelper().showLoadError(activity);
            return;
        }
        // New items are added after any already in the list.
        activity.items.addAll(WallpaperItem.parse(list));
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return load((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        // The dialog is dismissed on both success and failure, before the result is handled.
        progressDialog.dismiss();
        onLoaded((String) result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.wallpaper_loading));
    }

    Activity_Latest activity;
    ProgressDialog progressDialog;
}
