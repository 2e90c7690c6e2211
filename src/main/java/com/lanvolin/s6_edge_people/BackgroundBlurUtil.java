/*
 * Produces a blurred background bitmap for one ImageView and rebuilds it on a background task.
 * setBlurTarget must run first: it stores the context and view, opens the "edge" preferences and
 * sets a down-sample of 4. Then refresh reads the radius and starts a BlurTask, cancelling any
 * earlier one. The task calls captureBlurred, which prefers a saved blurred image on external
 * storage and otherwise falls back to the system wallpaper via WallpaperHelper. It then shrinks
 * the bitmap and runs FastBlur.stackBlur on it. getInstance hands out one shared instance.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

@TargetApi(11)
public class BackgroundBlurUtil {
	private static BackgroundBlurUtil instance;
	private static boolean initialized;
	private static String tag;
	private int blurRadius;
	private BlurTask blurTask;
	private Context context;
	private boolean enabled;
	private int width;
	private int height;
	private int downSample;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;

	static {
		fixHelper.fixfunc(new int[]{370, 371, 372, 373, 374, 375, 376, 377, 378});
		initialized = false;
		tag = "BackgroundBlurUtil";
	}

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static BackgroundBlurUtil getInstance() {
		if (instance == null) {
			instance = new BackgroundBlurUtil();
		}
		return instance;
	}
ImageView imageView;
	private native Bitmap.Config getBitmapConfig(Bitmap bitmap);
	private Bitmap blur(Bitmap originalBitmap, float blurRadius, boolean recycleBitmap) {
		return FastBlur.stackBlur(originalBitmap, (int) blurRadius, recycleBitmap);
	}
	/**
	 * A BitmapDrawable's own bitmap is returned as is. Any other drawable is drawn into a new
	 * ARGB_8888 bitmap at its intrinsic size. The size is floored at 1 because drawables without
	 * an intrinsic size report -1.
	 */
	private Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public BackgroundBlurUtil() {
	}
	private Bitmap applyBlur(Bitmap bitmap) {
		// Divides each side by downSample, never going below 1 pixel; e.g. 1080x1920 with
		// downSample 4 becomes 270x480, so the blur touches a sixteenth of the pixels.
		Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / downSample), Math.max(1, bitmap.getHeight() / downSample), true);
		// When blurring is disabled, or the radius is 0 or less, the shrunken bitmap is returned
		// without blurring.
		return enabled && blurRadius > 0 ? blur(small, blurRadius, true) : small;
	}
	Bitmap captureBlurred() {
		Bitmap bitmap = getBlurredWallpaper();
		// A null from the saved file, whether it is absent or can't be decoded, switches to the
		// live system wallpaper.
		if (bitmap == null) {
			Drawable drawable = WallpaperHelper.loadWallpaper(tag);
			// Releasing right after loading keeps the drawable in hand while removing this class's
			// key from WallpaperHelper's tracking.
			WallpaperHelper.releaseWallpaper(tag);
			if (drawable == null) {
				// With neither source available, the task ends with a null bitmap for the view.
				return null;
			}
			bitmap = drawableToBitmap(drawable);
		}
		return applyBlur(bitmap);
	}
	public void setBlurTarget(Context context, ImageView imageView) {
		this.context = context;
		this.imageView = imageView;
		preferences = context.getSharedPreferences("edge", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		// applyBlur divides by this value, so it has to be set before refresh starts a task.
		downSample = 4;
		// setEnabled(true) triggers the first refresh, so a blur starts as soon as a target is
		// set.
		setEnabled(true);
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		refresh();
	}
	public void refresh() {
		// The radius is stored as a string preference and defaults to 25.
		blurRadius = Integer.parseInt(preferences.getString("edge_blur", "25"));
		if (blurTask != null) {
			// Cancelling the earlier task stops its onPostExecute, so an older blur cannot
			// overwrite a newer one in the view.
			blurTask.cancel(true);
		}
		blurTask = new BlurTask(this);
		blurTask.execute();
	}

	/**
	 * Reads a pre-rendered blur image from a fixed path under external storage; a missing file is
	 * logged and yields null. The decoded bitmap is copied into a mutable ARGB_8888 bitmap and
	 * then recycled, so the caller holds the only live copy.
	 */
	public static Bitmap getBlurredWallpaper() {
		Bitmap result = null;
		String filePath = Environment.getExternalStorageDirectory()
				.getPath() + "/3D_Launcher_wallpaper"
				+ "/" + "blur3"
				+ ".jpg";
		Bitmap decoded = null;
		try {
			FileInputStream stream = new FileInputStream(
					filePath);
			decoded = BitmapFactory.decodeStream(stream);
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (decoded != null) {
			if (decoded != null)
				result =
						decoded.copy(Bitmap.Config.ARGB_8888,true);
			if (decoded != null)
				decoded.recycle();
		}
		return result;
	}


	/**
	 * Follows the same load, copy and recycle steps for a PNG at a fixed path, returning null when
	 * the file is missing or can't be decoded.
	 */
	public static Bitmap getPreviewBitmap() {
		String filePath = "/storage/emulated/0/Android/data/com.sec.android.app.launcher/cache/homescreenPreview" + ".png";
		Bitmap result = null;
		Bitmap decoded = null;
		try {
			FileInputStream stream = new FileInputStream(filePath);
			decoded = BitmapFactory.decodeStream(stream);
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (decoded != null) {
			if (decoded != null) {
				result = decoded.copy(Bitmap.Config.ARGB_8888, true);
			}
			if (decoded != null) {
				decoded.recycle();
			}
		}
		return result;
	}
}
