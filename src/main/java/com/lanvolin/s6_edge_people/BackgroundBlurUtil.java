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

/**
 * This lint marker says the code here targets API level 11 or later.
 */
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
	 * The instance is created on the first call and reused after that. The public constructor
	 * still allows other instances.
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
	private Bitmap drawableToBitmap(Drawable paramDrawable) {
		if (paramDrawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) paramDrawable).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, paramDrawable.getIntrinsicWidth()), Math.max(1, paramDrawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		paramDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		paramDrawable.draw(canvas);
		return bitmap;
	}

	public BackgroundBlurUtil() {
	}
	private Bitmap applyBlur(Bitmap paramBitmap) {
		Bitmap small = Bitmap.createScaledBitmap(paramBitmap, Math.max(1, paramBitmap.getWidth() / downSample), Math.max(1, paramBitmap.getHeight() / downSample), true);
		return enabled && blurRadius > 0 ? blur(small, blurRadius, true) : small;
	}
	Bitmap captureBlurred() {
		Bitmap bitmap = getBlurredWallpaper();
		if (bitmap == null) {
			Drawable drawable = WallpaperHelper.loadWallpaper(tag);
			WallpaperHelper.releaseWallpaper(tag);
			if (drawable == null) {
				return null;
			}
			bitmap = drawableToBitmap(drawable);
		}
		return applyBlur(bitmap);
	}
	public void setBlurTarget(Context context, ImageView imageView) {
		this.context = context;
		this.imageView = imageView;
		preferences = context.getSharedPreferences("edge", 0);
		preferencesEditor = preferences.edit();
		downSample = 4;
		setEnabled(true);
	}
	public void setEnabled(boolean paramBoolean) {
		enabled = paramBoolean;
		refresh();
	}
	public void refresh() {
		blurRadius = Integer.parseInt(preferences.getString("edge_blur", "25"));
		if (blurTask != null) {
			blurTask.cancel(true);
		}
		blurTask = new BlurTask(this);
		blurTask.execute();
	}

	public static Bitmap getBlurredWallpaper() {
		Bitmap dbBitmap = null;
		// This is a fixed file under the external storage root,
		// <root>/3D_Launcher_wallpaper/blur3.jpg.
		String filePath = Environment.getExternalStorageDirectory()
				.getPath() + "/3D_Launcher_wallpaper"
				+ "/" + "blur3"
				+ ".jpg";
		Bitmap localBitmap = null;
		try {
			FileInputStream localFileInputStream = new FileInputStream(
					filePath);
			// decodeStream gives null for unreadable data. A missing file is only logged and also
			// leaves null.
			localBitmap = BitmapFactory.decodeStream(localFileInputStream);
			try {
				localFileInputStream.close();
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
			}
		} catch (FileNotFoundException localFileNotFoundException) {
			localFileNotFoundException.printStackTrace();
		}
		// Copy into a mutable ARGB_8888 bitmap, then recycle the decoded one, so the caller owns
		// the only live bitmap.
		if (localBitmap != null) {
			if (localBitmap != null)
				dbBitmap =
						localBitmap.copy(Bitmap.Config.ARGB_8888,true);
			if (localBitmap != null)
				localBitmap.recycle();
		}
		return dbBitmap;
	}


	public static Bitmap getPreviewBitmap() {
		// This is an absolute path, not built from Environment like the path in the method above.
		String filePath = "/storage/emulated/0/Android/data/com.sec.android.app.launcher/cache/homescreenPreview" + ".png";
		Bitmap dbBitmap = null;
		Bitmap localBitmap = null;
		try {
			FileInputStream localFileInputStream = new FileInputStream(filePath);
			localBitmap = BitmapFactory.decodeStream(localFileInputStream);
			try {
				localFileInputStream.close();
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
			}
		} catch (FileNotFoundException localFileNotFoundException) {
			localFileNotFoundException.printStackTrace();
		}
		// Same copy-then-recycle step; null is returned when the file is absent or undecodable.
		if (localBitmap != null) {
			if (localBitmap != null) {
				dbBitmap = localBitmap.copy(Bitmap.Config.ARGB_8888, true);
			}
			if (localBitmap != null) {
				localBitmap.recycle();
			}
		}
		return dbBitmap;
	}
}
