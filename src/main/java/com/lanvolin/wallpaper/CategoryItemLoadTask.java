/*
 * Fetches one category's wallpaper list for Activity_CategoryItem. onPreExecute shows a progress
 * dialog, doInBackground reads the URL's text off the UI thread, and onPostExecute closes the
 * dialog and hands the text to onLoaded. onLoaded parses it into the activity's items and
 * refreshes its adapter, or shows the load error dialog when the read failed.
 */
package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

class CategoryItemLoadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {3951, 3952, 3953, 3954, 3955, 3956, 3957});
    }

    private CategoryItemLoadTask(Activity_CategoryItem activity)
    {
        this.activity = activity;
    }

    /**
     * The second argument is never read; this constructor lets package code build the task, since
     * the one-argument constructor is private.
     */
    CategoryItemLoadTask(Activity_CategoryItem activity, CategoryItemLoadTask ignored)
    {
        this(activity);
    }

    protected String load(String... urls) {
        // Only the first URL is used, and an empty argument array throws instead of returning
        // null.
        return StreamUtils.readText(urls[0]);
    }

    protected void onLoaded(String list) {
        if (list == null)
        {
            // Null means the read failed, and the item list is left unchanged.
            new AlertHelper().showLoadError(activity);
            return;
        }
        // Parsed items are appended to what the list already holds rather than replacing it.
        activity.items.addAll(WallpaperItem.parse(list));
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return load((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        // The dialog is closed before onLoaded, so any error dialog is not left under the progress
        // dialog.
        progressDialog.dismiss();
        onLoaded((String) result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.wallpaper_loading));
    }

    Activity_CategoryItem activity;
    ProgressDialog progressDialog;
}
