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

    protected String save(String... as) {
        try (InputStream in = new FileInputStream(file = new File(new WallpaperDownloadTask(activity, context).download(as))))
        {
            bitmap = BitmapFactory.decodeStream(in);
            WallpaperManager.getInstance(context).setBitmap(bitmap);
            return file.getPath();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    protected void onSaved(String s) {
        Toast.makeText(context, s == null ? context.getString(R.string.wallpaper_save_failed) : context.getString(R.string.wallpaper_set_done, s), Toast.LENGTH_LONG).show();
    }

    @Override
    protected Object doInBackground(Object... aobj) {
        return save((String) aobj[0]);
    }

    @Override
    protected void onPostExecute(Object obj) {
        progressDialog.dismiss();
        onSaved((String) obj);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.wallpaper_saving));
    }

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
