/*
 * Runs the main edge screen: a people panel of saved contacts, a settings panel, a result panel, a
 * web search panel, screen capture through MediaProjection, and network location with reverse
 * geocoding. Capture is a chain of steps. requestCapture asks the system for permission.
 * onActivityResult stores the grant in static fields and posts EdgeDelayedRunnable after 500 ms.
 * startCapture mirrors the display into an ImageReader and posts EdgeUpdateRunnable. saveCapture
 * writes the newest frame as a PNG under the wallpaper folder and shows it in the preview. Status
 * messages from b and c both end in a(boolean, String), which sets statusView and shows
 * previewLayout.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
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
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;
import com.lanvolin.util.ToastClickListener;
import snowfall.ThemeSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@TargetApi(11)
public class EdgeActivity extends Activity implements LocationListener ,MediaCallback{


	private String currentFileName;
	private int rotation;
	ThemeSettings themeSettings;
	FrameLayout frameLayout;

	private Handler workHandler;

	public SettingsPanel settingsPanel;
	public EdgePanel edgePanel;

	Bitmap wallpaper;
	private ImageView logoView;

	public RecordProvider recordProvider;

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
	 * Picks the larger of the two rounded ratios, or 1 when the image already fits. For a
	 * 4000x3000 image requested at 1000x1000, widthRatio is 4 and heightRatio is 3, so the result
	 * is 4.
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
			result = decoded.copy(Bitmap.Config.ARGB_8888, true);
		}
		// The decoded bitmap is recycled once copied, so the caller owns only the mutable copy.
		if (decoded != null) {
			decoded.recycle();
		}
		return result;
	}




	public EdgeActivity() {


	}

	private native void a(Cursor cursor, int field);
	@SuppressLint("NewApi")
	private void showPreview(Bitmap bitmap, View view) {
		view.setBackground(new BitmapDrawable(getResources(), bitmap));
		previewLayout.setVisibility(View.VISIBLE);
	}
	private native int t();
	private native void u();
	@TargetApi(21)
	void saveCapture() {
		// acquireNextImage returns null when no new frame is queued, and that case is reported as
		// a failure.
		Image image = imageReader.acquireNextImage();
		if (image == null) {
			c(false, getString(R.string.edge_capture_failed));
		} else {
			Image.Plane plane = image.getPlanes()[0];
			Bitmap bitmap = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), displayHeight, Bitmap.Config.ARGB_8888);
			bitmap.copyPixelsFromBuffer(plane.getBuffer());
			// Closing the image returns its buffer to the reader, which holds at most two images
			// at once.
			image.close();
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, displayWidth, displayHeight);
			new File(savedPath).mkdirs();
			// The name is Screenshot_ followed by yyyyMMdd_HHmmss and .png. Two saves within the
			// same second therefore get the same name, and the later one overwrites the earlier.
			currentFileName = savedPath + "/" + savedName + timeFormat.format(new Date()) + savedFormat;
			try {
				FileOutputStream out = new FileOutputStream(currentFileName);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
				showPreview(bitmap, previewImage);
				b(true, getString(R.string.edge_capture_saved, currentFileName));
			} catch (IOException e) {
				c(false, getString(R.string.edge_capture_failed));
			}
		}
		// Posted whether the save succeeded or failed.
		workHandler.post(new EdgeCleanRunnable(this));
	}
	private native void w();
	@TargetApi(21)
	void stopCapture() {
		// virtualDisplay is set only by startCapture, so onDestroy can call this even when no
		// capture ran. a(false) clears isRecording in either case.
		if (virtualDisplay != null) {
			virtualDisplay.release();
			mediaProjection.stop();
			virtualDisplay = null;
		}
		a(false);
	}

	public native void a();

	public void runContactAction(int action, String number) {
		// Maps the dialog item index to an action. 0 dials, 1 opens SMS, 2 to 4 go to the
		// WhatsApp, Skype and Telegram helpers, and any other index falls through to openViber.
		switch (action) {
		case 0:
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
			break;
		case 1:
			startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
			break;
		case 2:
			AppUtils.openWhatsApp(this, number);
			break;
		case 3:
			AppUtils.openSkype(this, number);
			break;
		case 4:
			AppUtils.openTelegram(this, number);
			break;
		default:
			AppUtils.openViber(this, number);
		}
	}
	public void showContactActions(FlagPanelView view, int pos) {
		// The entry at pos must be a RecordInfo, or the cast throws. Its name becomes the dialog
		// title, and its number goes to the listener that handles the chosen item.
		RecordInfo record = (RecordInfo) view.flagList.get(pos);
		new AlertDialog.Builder(this).setTitle(record.name)
				.setItems(R.array.edge_contact_actions, new EdgeContactActionListener(this, record.number)).show();
	}
	@Override
	public void a(boolean on) {
		isRecording = on;
	}
	@Override
	public void a(boolean result, String message) {
		statusView.setText(message);
		previewLayout.setVisibility(View.VISIBLE);
	}
	public native boolean a(String name);
	public native void b();

	@Override
	public void b(boolean result, String message) {
		// Success and failure both forward to a(boolean, String), which ignores the flag, so only
		// the message text differs.
		a(result, message);
	}

	public native int c();
	@Override
	public void c(boolean result, String message) {
		a(result, message);
	}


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

	public ResultPanel getResultPanel() {
		// Created lazily and only once. Its view is added to resultLayout with -1 (MATCH_PARENT)
		// for width and height, and later calls return the same instance.
		if (resultPanel == null) {
			resultPanel = new ResultPanel(this);
			((LinearLayout) findViewById(R.id.resultLayout)).addView(resultPanel.getView(), -1, -1);
		}
		return resultPanel;
	}

	protected native void o();

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edge_activity);
		prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		workHandler = new EdgeMessageHandler(this);
		timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
		savedPath = Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper";
		savedName = "Screenshot_";
		savedFormat = ".png";
		windowManager = getWindowManager();
		displayMetrics = getResources().getDisplayMetrics();
		frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
		logoView = (ImageView) findViewById(R.id.logoView);
		buttonBar = (LinearLayout) findViewById(R.id.buttonBar);
		anchorView = findViewById(R.id.anchorView);
		previewLayout = (RelativeLayout) findViewById(R.id.previewLayout);
		previewImage = (ImageView) findViewById(R.id.previewImage);
		statusView = (TextView) findViewById(R.id.statusView);
		findViewById(R.id.closeButton).setOnClickListener(new EdgeCloseClickListener(this));
		findViewById(R.id.hideButton).setOnClickListener(new EdgeHideClickListener(this));
		findViewById(R.id.settingsButton).setOnClickListener(new EdgeSettingsClickListener(this));
		findViewById(R.id.menuButton).setOnClickListener(new EdgeMenuClickListener(this));
		frameLayout.setOnTouchListener(new EdgeDragTouchListener(this));
		BackgroundBlurUtil.getInstance().setBlurTarget(this, logoView);
		recordProvider = new RecordProvider(this);
		peoplePanel = new FlagPanelView(this, (FrameLayout) findViewById(R.id.peopleLayout));
		settingsPanel = new SettingsPanel(this);
		settingsPanel.setActivity(this);
		// setActivity must come before initViews, and the panel is added to the layout only after
		// both have run.
		settingsPanel.initViews();
		((LinearLayout) findViewById(R.id.settingsLayout)).addView(settingsPanel);
		// Called here so the result panel exists, and is already in its layout, before anything
		// else asks for it.
		getResultPanel();
		// The search button, and the main screen's search row, open the web search panel.
		EdgeSearchClickListener searchOpener = new EdgeSearchClickListener(new EdgeSearchPanel(this));
		findViewById(R.id.searchButton).setOnClickListener(searchOpener);
		// With the "search" extra set, the same opener is queued on anchorView and runs later on
		// the UI thread, as if the search button had been tapped.
		if (getIntent().getBooleanExtra("search", false)) anchorView.post(searchOpener);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		geocoder = new Geocoder(this);
		playMoreAlphaAnimation(frameLayout);
	}
	@Override
	protected void onResume() {
		super.onResume();
		peoplePanel.loadFlags();
		// Checked on each resume because the permission may change while the screen is paused.
		// Updates arrive at most every 60000 ms and after at least 100 m of movement.
		hasPermission = checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
		if (hasPermission) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, this);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the request in onResume. It is called even when no updates were requested.
		locationManager.removeUpdates(this);
	}
	@Override
	protected void onDestroy() {
		// Pending runnables are dropped first, so none of them run against the destroyed activity.
		// Capture is released afterwards.
		workHandler.removeCallbacksAndMessages(null);
		stopCapture();
		super.onDestroy();
	}
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Kept in static fields that startCapture reads, so the grant outlives this particular
			// instance.
			projectionResultCode = resultCode;
			projectionIntent = data;
			workHandler.postDelayed(new EdgeDelayedRunnable(this), 500);
		} else {
			c(false, getString(R.string.edge_capture_failed));
		}
	}
	@Override
	public void onBackPressed() {
		// Back first hides an open preview, and only a second press finishes the activity.
		if (previewLayout.getVisibility() == View.VISIBLE) {
			previewLayout.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

	public ResultPanel resultPanel;


	public void playLessAlphaAnimation(final View view) {
		view.animate().alpha(0f).setDuration(300).setListener(new EdgeFadeAnimatorListener(this, view));
	}
	public void playMoreAlphaAnimation(final View view) {
		// Alpha is reset to 0 first, so the 300 ms fade always starts from fully transparent.
		view.setAlpha(0f);
		view.animate().alpha(1f).setDuration(300).setListener(new EdgeFadeAnimatorListener(this, view));
	}
	public boolean isBusy;


	/**
	 * These three statics are shared by all instances and survive the activity being recreated;
	 * initStatics resets them to 0 and null when the class loads.
	 */
	public static int projectionResultCode = 0;
	public static Intent projectionIntent = null;
	public static MediaProjectionManager projectionManager = null;

	MediaProjection mediaProjection;
	private VirtualDisplay virtualDisplay;
	private int displayWidth;
	private int displayHeight;
	private ImageReader imageReader;

	private ToastClickListener toastListener;
	private String savedName;
	private String savedPath;
	private String savedFormat;


	public ArrayList pendingItems;
	public FlagPanelView peoplePanel;
	public LinearLayout buttonBar;
	public View anchorView;
	public  ImageView[] previewViews;
	public String pendingPath;

	public native void p();

	@TargetApi(21)
	public void requestCapture() {
		projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
		startActivityForResult(projectionManager.createScreenCaptureIntent(), 1);
	}
	@TargetApi(21)
	public void startCapture() {
		// projectionManager is null until requestCapture has run in this process, and the grant
		// fields must already be stored by onActivityResult.
		mediaProjection = projectionManager.getMediaProjection(projectionResultCode, projectionIntent);
		mediaProjection.registerCallback(new MediaProjection.Callback() {}, workHandler);
		displayWidth = displayMetrics.widthPixels;
		displayHeight = displayMetrics.heightPixels;
		// RGBA_8888 uses 4 bytes per pixel, which is the pixel stride saveCapture divides by. The
		// reader holds at most two images.
		imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);
		virtualDisplay = mediaProjection.createVirtualDisplay("edge", displayWidth, displayHeight, displayMetrics.densityDpi,
				DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
		a(true);
		workHandler.postDelayed(new EdgeUpdateRunnable(this), 500);
	}

	@Override
	public void onLocationChanged(Location location) {
		// Asks for a single result, and getFromLocation runs on the calling thread. An IOException
		// or an empty list leaves the earlier address fields as they were.
		lastLocation = location;
		try {
			List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (list != null && !list.isEmpty()) {
				Address address = list.get(0);
				addressLine = address.getAddressLine(0);
				countryName = address.getCountryName();
				postalCode = address.getPostalCode();
				featureName = address.getFeatureName();
				cityName = address.getLocality();
			}
		} catch (IOException e) {
		}
	}
	public native void q();
	@Override
	public void onProviderDisabled(String provider) {
	}
	@Override
	public void onProviderEnabled(String provider) {
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * Static fields shared by all instances. Only onLocationChanged writes them, so until the
	 * first fix they keep their default values.
	 */
	public static Location lastLocation;
	public static Geocoder geocoder;
	public static String addressLine;
	public static String countryName;
	public static String postalCode;
	public static String featureName;
	public static String cityName;
	static {
		// Runs before initStatics; the projection fields keep their initializer values during this
		// call.
		fixHelper.fixfunc(new int[]{2193, 2194, 2195, 2196, 2197, 2198, 2199, 2200, 2201, 2202, 2203, 2204,
				2205, 2206, 2207, 2208, 2209, 2210, 2211, 2212, 2213, 2214, 2215, 2216,
				2217, 2218, 2219, 2220, 2221, 2222, 2223, 2224, 2225, 2226, 2227, 2228,
				2229, 2230, 2231, 2232, 2233, 2234, 2235, 2236, 2237});
		initStatics();
	}
	static void initStatics()
	{
		// Clears any capture grant when the class loads, so startCapture needs a fresh grant from
		// onActivityResult.
		projectionResultCode = 0;
		projectionIntent = null;
		projectionManager = null;
	}
}
