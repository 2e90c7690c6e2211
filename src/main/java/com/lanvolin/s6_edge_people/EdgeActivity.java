package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.display.VirtualDisplay;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.media.callback.MediaCallback;
import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.FlagPanelView;
import com.google.android.gms.ads.AdView;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.lanvolin.util.ToastClickListener;
import snowfall.ThemeSettings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@TargetApi(11)
public class EdgeActivity extends Activity implements LocationListener ,MediaCallback{


	private String currentFileName;
	private int rotation;
	ThemeSettings dialog;
	FrameLayout frameLayout;

	private Handler workHandler;

	public SettingsPanel settingsPanel;
	public EdgePanel edgePanel;

	Bitmap wallpaper;
	private ImageView logoView;

	private RecordProvider listAdapter;

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	LocationManager locationManager;

	boolean hasPermission;
	private AdView adView;
	private DisplayMetrics displayMetrics;
	private WindowManager windowManager;
	public RelativeLayout previewLayout;
	private SimpleDateFormat timeFormat;
	public ImageView previewImage;
	public ImageView thumbnailView;
	public TextView statusView;
	public View overlayView;
	private boolean isRecording;

	/**
	 * Picks the larger of the two rounded ratios so both sides fit the request. For example,
	 * 4000x3000 with a 1000x1000 request gives round(3.0)=3 and round(4.0)=4, so the result is 4.
	 * It returns 1 when neither side exceeds the request.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// 原始图片的宽高
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			// 计算出实际宽高和目标宽高的比率
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// 取两个比率中较大的一个作为inSampleSize的值
			inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	// 读取外部存储中的 blur3.jpg 并返回其可修改的副本，失败时返回 null
	public static Bitmap loadBlurWallpaper() {
		// Returns null when the file is missing or cannot be decoded; the FileNotFoundException is
		// only logged.
		Bitmap result = null;
		String dir = Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper";
		String path = dir + "/" + "blur3" + ".jpg";
		Bitmap decoded = null;
		try {
			FileInputStream stream = new FileInputStream(path);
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
			// A mutable ARGB_8888 copy is returned so that the decoded bitmap can be recycled
			// straight away.
			result = decoded.copy(Bitmap.Config.ARGB_8888, true);
		}
		if (decoded != null) {
			decoded.recycle();
		}
		return result;
	}




	public EdgeActivity() {


	}

	private native void a(Cursor cursor, int field);
	@SuppressLint("NewApi")
	private native void a(Bitmap bitmap, View view);
	private native int t();
	private native void u();
	/**
	 * Annotated for API 21; callers on older releases need their own version check.
	 */
	@TargetApi(21)
	private native void v();
	private native void w();
	@TargetApi(21)
	private native void x();

	public native void a();

	public native void a(int action, String message);
	public native void a(FlagPanelView view, int pos);
	@Override
	public native void a(boolean on);
	@Override
	public native void a(boolean active, String key);
	public native boolean a(String name);
	public native void b();

	@Override
	public native void b(boolean active, String key);

	public native int c();
	@Override
	public native void c(boolean active, String key);


	AlertDialog confirmDialog;
	public native int d();
	public native boolean e();

	public native void f();
	public native void g();
	public native void i();
	public native void j();
	public native void k();
	public native void l();
	public native View m();

	public native ResultPanel n();

	protected native void o();

	@Override
	@SuppressLint("NewApi")
	protected native void onCreate(Bundle savedInstanceState);
	@Override
	protected native void onResume();
	@Override
	protected native void onPause();
	@Override
	protected native void onDestroy();
	@Override
	protected native void onActivityResult(int reqCode, int resultCode, Intent data);
	@Override
	public native void onBackPressed();

	public ResultPanel resultPanel;


	public native void playLessAlphaAnimation(final View view);
	public native void playMoreAlphaAnimation(final View view);
	public boolean isBusy;


	/**
	 * These three statics are shared by all instances and survive the activity being recreated;
	 * __clinit__ resets them to 0 and null when the class loads.
	 */
	public static int projectionState = 0;
	public static Intent projectionIntent = null;
	public static MediaProjectionManager projectionManager = null;

	MediaProjection mediaProjection;
	private VirtualDisplay virtualDisplay;
	private int displayWidth;
	private int displayHeight;
	private ImageReader imageReader;

	private ToastClickListener storage;
	private String savedName;
	private String savedPath;
	private String savedFormat;


	public ArrayList pendingItems;
	public FlagPanelView listItem;
	public LinearLayout buttonBar;
	public View anchorView;
	public  ImageView[] previewViews;
	public String pendingPath;

	public native void p();

	@TargetApi(21)
	public native void r();
	@TargetApi(21)
	public native void s();

	@Override
	public native void onLocationChanged(Location location);
	public native void q();
	@Override
	public native void onProviderDisabled(String arg0);
	@Override
	public native void onProviderEnabled(String arg0);
	@Override
	public native void onStatusChanged(String arg0, int arg1, Bundle arg2);

	/**
	 * Static, so the last fix and its address parts stay visible to every instance until
	 * overwritten.
	 */
	public static Location lastLocation;
	public static Geocoder geocoder;
	public static String addressLine;
	public static String countryName;
	public static String postalCode;
	public static String featureName;
	public static String cityName;
	static {
		// Runs before __clinit__; the projection fields keep their initializer values during this
		// call.
		fixHelper.fixfunc(new int[]{2193, 2194, 2195, 2196, 2197, 2198, 2199, 2200, 2201, 2202, 2203, 2204,
				2205, 2206, 2207, 2208, 2209, 2210, 2211, 2212, 2213, 2214, 2215, 2216,
				2217, 2218, 2219, 2220, 2221, 2222, 2223, 2224, 2225, 2226, 2227, 2228,
				2229, 2230, 2231, 2232, 2233, 2234, 2235, 2236, 2237});
		__clinit__();
	}
	static void __clinit__()
	{
		projectionState = 0;
		projectionIntent = null;
		projectionManager = null;
	}
}
