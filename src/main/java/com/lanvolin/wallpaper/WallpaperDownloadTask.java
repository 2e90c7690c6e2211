/*
 * Downloads a wallpaper file to AppConfig.storagePath and reports the outcome in a toast.
 * onPreExecute shows a progress dialog, doInBackground calls download with the first URL, and
 * onPostExecute closes the dialog and passes the saved path, or null, to onSaved.
 * WallpaperSaveTask also calls download directly on its own background thread, so download returns
 * its result instead of touching the UI.
 */
package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class WallpaperDownloadTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {932, 933, 934, 935, 936, 937});
    }

    public WallpaperDownloadTask(SlideImageActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    protected String download(String... urls) {
        try
        {
            url = new URL(urls[0]);
            file = new File(AppConfig.storagePath, new File(url.getPath()).getName());
            // Creates the storage folder when it does not exist yet.
            file.getParentFile().mkdirs();
            // Both streams are closed when the block exits, even after a failed copy.
            try (InputStream in = url.openStream(); OutputStream out = new FileOutputStream(file))
            {
                StreamUtils.copyStream(in, out);
            }
            return file.getPath();
        }
        catch (IOException e)
        {
            // A malformed URL, a failed connection or a failed write each end up here as a null
            // path.
            return null;
        }
    }

    protected void onSaved(String path) {
        // A null path shows the failure message; otherwise the saved path is shown.
        Toast.makeText(context, path == null ? context.getString(R.string.wallpaper_save_failed) : context.getString(R.string.wallpaper_saved, path), Toast.LENGTH_LONG).show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return download((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        progressDialog.dismiss();
        onSaved((String) result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.wallpaper_saving));
    }

    File file;
    SlideImageActivity activity;
    private Context context;
    private ProgressDialog progressDialog;
    Bitmap bitmap;
    URL url;
}
