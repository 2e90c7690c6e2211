package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

/**
 * Loads the category list for Activity_Category. The progress dialog opens in onPreExecute, the
 * URL's text is read on a background thread, and onPostExecute closes the dialog before onLoaded
 * runs. onLoaded writes each parsed item into the activity's category database, then copies every
 * database row into the activity's list and refreshes its adapter.
 */
class CategoryLoadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {4002, 4003, 4004, 4005, 4006, 4007, 4008});
    }

    private CategoryLoadTask(Activity_Category activity)
    {
        this.activity = activity;
    }

    /**
     * The second parameter is ignored; this constructor exists because the one-argument
     * constructor is private.
     */
    CategoryLoadTask(Activity_Category activity, CategoryLoadTask ignored)
    {
        this(activity);
    }

    protected String load(String... urls) {
        return StreamUtils.readText(urls[0]);
    }

    protected void onLoaded(String list) {
        if (list == null)
        {
            // A failed read shows the error dialog and writes nothing to the database.
            new AlertHelper().showLoadError(activity);
            return;
        }
        // Each item's category becomes the row's name and its url the thumbnail; an item {category
        // "sky", url ".../s.jpg"} stores ("sky", ".../s.jpg").
        for (WallpaperItem item : WallpaperItem.parse(list))
            activity.database.insertCategory(new CategoryModel(item.category, item.url));
        // All rows are read back, including rows left by any earlier run against the same
        // database, and they are appended to the list.
        activity.categories.addAll(activity.database.getAllCategories());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return load((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        progressDialog.dismiss();
        onLoaded((String) result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.wallpaper_loading));
    }

    Activity_Category activity;
    ProgressDialog progressDialog;
}
