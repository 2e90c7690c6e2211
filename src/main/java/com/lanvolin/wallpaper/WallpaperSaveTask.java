/*
 * Sets a downloaded image as the device wallpaper. onPreExecute shows a progress dialog, and save,
 * on the background thread, fetches the file with WallpaperDownloadTask.download, decodes it into
 * a Bitmap and passes that to WallpaperManager. onPostExecute closes the dialog, and onSaved
 * toasts either the file path or the failure message.
 */
package com.lanvolin.wallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class WallpaperSaveTask extends AsyncTask
{

    // Binds the native method bodies through the hot-fix runtime
    static
    {
        fixHelper.fixfunc(new int[] {924, 925, 926, 927, 928, 929});
    }

    public WallpaperSaveTask(SlideImageActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    protected String save(String... urls) {
        // download runs synchronously here rather than as its own task; when it returns null, new
        // File(null) throws, and the catch below turns that into a null result.
        try (InputStream in = new FileInputStream(file = new File(new WallpaperDownloadTask(activity, context).download(urls))))
        {
            bitmap = BitmapFactory.decodeStream(in);
            // Any failure from decoding or from the wallpaper manager is also caught below and
            // reported as a failed save.
            WallpaperManager.getInstance(context).setBitmap(bitmap);
            return file.getPath();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    protected void onSaved(String path) {
        // On success the toast uses the wallpaper-set message with the local file path.
        Toast.makeText(context, path == null ? context.getString(R.string.wallpaper_save_failed) : context.getString(R.string.wallpaper_set_done, path), Toast.LENGTH_LONG).show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return save((String) params[0]);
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
