/*
 * Main screen: it starts and stops EdgePeopleService, shows a wallpaper image and wires thirteen
 * feature rows to touch and click listeners, besides loading an interstitial ad and creating a
 * NetworkLoader. onCreate binds the views, loads the saved wallpaper from external storage and
 * starts the ad request, and onResume refreshes the running status. A picked image arrives in
 * onActivityResult, which first offers the result to the loader's requester, then decodes and
 * shows the image and saves it as blur3.jpg, the same file onCreate loads on the next start. The
 * static instance points at the live activity from onCreate until onDestroy and is the context
 * saveBitmapToGallery uses for its media scan.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.media.callback.MediaCallback;
import com.smart.edge_launcher_s7.R;
import com.lanvolin.util.ToastClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import snowfall.ThemeSettings;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MainActivity
  extends Activity
  implements View.OnClickListener, MediaCallback
{
  private static int[] colors;
  /**
   * Set in onCreate and cleared in onDestroy. When saveBitmapToGallery runs while it is null, the
   * scan call throws and the outer catch there swallows the exception.
   */
  public static MainActivity instance;
  /**
   * Reflects the last start or stop issued by onClick rather than a query of the service, and as a
   * static it returns to false whenever the class is loaded again.
   */
  public static boolean isRunning = false;
  
  InterstitialAd interstitialAd;
  public NetworkLoader pageAdapter;
  public String selectedPath;
  private AlertDialog exitDialog;
  private Handler uiHandler;
  private LinearLayout wallpaperLayout;
  private LinearLayout clockLayout;
  private LinearLayout weatherLayout;
  private LinearLayout notifyLayout;
  private LinearLayout shortcutLayout;
  private LinearLayout batteryLayout;
  private LinearLayout searchLayout;
  private LinearLayout musicLayout;
  private LinearLayout calendarLayout;
  private LinearLayout themeLayout;
  private LinearLayout effectLayout;
  private LinearLayout iconLayout;
  private LinearLayout settingsLayout;
  private TextView statusLabel;
  private TextView statusView;
  private TextView titleView;
  private TextView subtitleView;
  private TextView hintView;
  private TextView countView;
  private TextView versionView;
  private Bitmap wallpaperBitmap;
  private ToastClickListener toastListener;
  private String wallpaperPath;
  AdRequest adRequest;
  boolean adLoaded;
  boolean adShown;
  private Button startButton;
  ThemeSettings themeSettings;
  public ArrayList itemList;
  public ImageView wallpaperView;
  private SharedPreferences.Editor prefsEditor;
  private SharedPreferences prefs;
  
  static
  {
    fixHelper.fixfunc(new int[]{4911, 4912, 4913, 4914, 4915, 4916, 4917, 4918, 4919, 4920, 4921, 4922, 4923, 4924, 4925, 4926, 4927, 4928, 4929, 4930, 4931, 4932, 4933, 4934, 4935, 4936, 4937, 4938});
    initStatics();
  }
  
  static void initStatics()
  {
    isRunning = false;
    colors = new int[] { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
  }
  
  private native int j();
  
  private native void k();
  
  private native void l();
  
  public native void a(int index);
  
  /**
   * Broadcasts a request for the media scanner to index one file, so a saved image shows up in
   * gallery apps.
   */
  public static void scanMediaFile(Context context, String path)
  {
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    intent.setData(Uri.fromFile(new File(path)));
    context.sendBroadcast(intent);
  }
  
  /**
   * Writes bitmap as a full-quality JPEG to <external storage>/3D_Launcher_wallpaper/<name>.jpg,
   * replacing any file of that name, then requests a media scan. Every failure ends silently: the
   * inner catches print the stack trace and return before the scan, and the outer catch swallows
   * everything else.
   */
  public static void saveBitmapToGallery(Bitmap bitmap, String name)
  {
    try
    {
      String storagePath = Environment.getExternalStorageDirectory().getPath();
      String dirPath = storagePath + "/3D_Launcher_wallpaper";
      String filePath = dirPath + "/" + name + ".jpg";
      File dir = new File(dirPath);
      // mkdir creates a single directory level and its result is not checked, so a failure here
      // shows up as the FileNotFoundException below.
      if (!dir.exists()) {
        dir.mkdir();
      }
      File file = new File(filePath);
      if (file.exists()) {
        file.delete();
      }
      try
      {
        FileOutputStream stream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        stream.flush();
        stream.close();
      }
      catch (FileNotFoundException e)
      {
        // A failed write is only logged, and no media scan is requested.
        e.printStackTrace();
        return;
      }
      catch (IOException e)
      {
        e.printStackTrace();
        return;
      }
      scanMediaFile(instance, filePath);
    }
    catch (Exception e) {}
  }
  
  /**
   * Both labels come from isRunning, so after a call the status text and the button text always
   * agree.
   */
  public void updateStatus() {
    statusView.setText(isRunning ? R.string.status_on : R.string.status_off);
    startButton.setText(isRunning ? R.string.main_stop : R.string.main_start);
  }
  
  @Override
  public native void a(boolean result);
  
  @Override
  public native void a(boolean result, String message);
  
  @Override
  public native void b(boolean result, String message);
  
  @Override
  public native void c(boolean result, String message);
  
  /**
   * try-with-resources closes the stream. An unopenable file returns false before the view is
   * touched; a file that decodes to null also returns false, but the view has already been given
   * the null bitmap, which clears it.
   */
  public boolean loadWallpaper(String path) {
    try (FileInputStream in = new FileInputStream(path)) {
      wallpaperBitmap = BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      return false;
    }
    wallpaperView.setImageBitmap(wallpaperBitmap);
    return wallpaperBitmap != null;
  }
  
  public native void b();
  
  public native int c();
  
  public native void d();
  
  public native boolean e();
  
  public native void f();
  
  public native void g();
  
  public native void h();
  
  public native void i();
  
  /**
   * Made visible before the 300 ms fade-in starts, so the view takes part from the animation's
   * first frame.
   */
  public void appear(View view) {
    view.setVisibility(View.VISIBLE);
    Animation animation = new AlphaAnimation(0.0F, 1.0F);
    animation.setDuration(300L);
    view.startAnimation(animation);
  }
  
  /**
   * Visibility is left unchanged here; the view is passed to MainViewAnimationListener, which
   * receives the end of the 300 ms fade-out.
   */
  public void dismiss(View view) {
    Animation animation = new AlphaAnimation(1.0F, 0.0F);
    animation.setDuration(300L);
    animation.setAnimationListener(new MainViewAnimationListener(this, view));
    view.startAnimation(animation);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The loader's requester gets the first claim on every result. The image path continues only
    // when the requester declines, the result is OK and data is present; requestCode is not
    // compared, so any such result is treated as a picked image.
    if (pageAdapter.getRequester().handleActivityResult(requestCode, resultCode, data) || resultCode != RESULT_OK || data == null) {
      return;
    }
    try {
      // openInputStream reports an unreadable URI with FileNotFoundException, which this
      // IOException catch covers.
      wallpaperBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
    } catch (IOException e) {
      return;
    }
    // Keeps the content URI string, not a file path.
    selectedPath = data.getData().toString();
    wallpaperView.setImageBitmap(wallpaperBitmap);
    // Saving under the name blur3 writes the file that onCreate loads, so the picked wallpaper
    // comes back after a restart.
    saveBitmapToGallery(wallpaperBitmap, "blur3");
  }
  
  @Override
  public void onBackPressed() {
    // Built once and reused for every back press; the negative button has no listener, so it only
    // dismisses the dialog.
    if (exitDialog == null) {
      exitDialog = new AlertDialog.Builder(this).setMessage(R.string.exit_message)
        .setPositiveButton(R.string.exit_yes, new MainExitClickListener(this))
        .setNegativeButton(R.string.exit_no, null).create();
    }
    exitDialog.show();
  }
  
  @Override
  public void onClick(View view) {
    // isRunning is flipped after the start or stop call, and updateStatus then redraws both labels
    // from the new value.
    if (view == startButton) {
      Intent service = new Intent(this, EdgePeopleService.class);
      if (isRunning) stopService(service);
      else startService(service);
      isRunning = !isRunning;
      updateStatus();
    } else {
      // In onCreate the only other view given this listener is wallpaperView; request code 1 opens
      // an image picker whose answer comes back in onActivityResult.
      startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }
  }
  
  @Override
  @SuppressLint({"NewApi"})
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before anything else so that static helpers can use this activity as their context
    // during setup.
    instance = this;
    setContentView(R.layout.main_activity);
    prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    uiHandler = new MainActivityHandler(this);
    itemList = new ArrayList();
    wallpaperLayout = (LinearLayout) findViewById(R.id.wallpaperLayout);
    clockLayout = (LinearLayout) findViewById(R.id.clockLayout);
    weatherLayout = (LinearLayout) findViewById(R.id.weatherLayout);
    notifyLayout = (LinearLayout) findViewById(R.id.notifyLayout);
    shortcutLayout = (LinearLayout) findViewById(R.id.shortcutLayout);
    batteryLayout = (LinearLayout) findViewById(R.id.batteryLayout);
    searchLayout = (LinearLayout) findViewById(R.id.searchLayout);
    musicLayout = (LinearLayout) findViewById(R.id.musicLayout);
    calendarLayout = (LinearLayout) findViewById(R.id.calendarLayout);
    themeLayout = (LinearLayout) findViewById(R.id.themeLayout);
    effectLayout = (LinearLayout) findViewById(R.id.effectLayout);
    iconLayout = (LinearLayout) findViewById(R.id.iconLayout);
    settingsLayout = (LinearLayout) findViewById(R.id.settingsLayout);
    statusLabel = (TextView) findViewById(R.id.statusLabel);
    statusView = (TextView) findViewById(R.id.statusView);
    titleView = (TextView) findViewById(R.id.titleView);
    subtitleView = (TextView) findViewById(R.id.subtitleView);
    hintView = (TextView) findViewById(R.id.hintView);
    countView = (TextView) findViewById(R.id.countView);
    versionView = (TextView) findViewById(R.id.versionView);
    startButton = (Button) findViewById(R.id.startButton);
    wallpaperView = (ImageView) findViewById(R.id.wallpaperView);
    // The same path that saveBitmapToGallery builds for the name blur3.
    wallpaperPath = Environment.getExternalStorageDirectory().getPath() + "/3D_Launcher_wallpaper/blur3.jpg";
    // The result is ignored; when the file is absent the view keeps whatever image the layout gave
    // it.
    loadWallpaper(wallpaperPath);
    startButton.setOnClickListener(this);
    wallpaperView.setOnClickListener(this);
    MainTouchListener touch = new MainTouchListener(this);
    MainMenuClickListener menu = new MainMenuClickListener(this);
    for (LinearLayout row : new LinearLayout[] {wallpaperLayout, clockLayout, weatherLayout, notifyLayout, shortcutLayout,
        batteryLayout, searchLayout, musicLayout, calendarLayout, themeLayout, effectLayout, iconLayout, settingsLayout}) {
      row.setOnTouchListener(touch);
      row.setOnClickListener(menu);
    }
    // Replaces the menu listener the loop just set on settingsLayout, because a view holds only
    // one click listener.
    settingsLayout.setOnClickListener(new MainSettingsClickListener(this));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdListener(new MainAdListener(this));
    adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);
    // pageAdapter has to exist before onActivityResult or onDestroy run, since both call
    // getRequester on it.
    pageAdapter = new NetworkLoader(this, itemList);
    pageAdapter.setCallback(null);
  }
  
  @Override
  public void onDestroy() {
    // Cleared first so static helpers stop using this activity as it is torn down.
    instance = null;
    pageAdapter.getRequester().dispose();
    super.onDestroy();
  }
  
  @Override
  public void onPause() {
    super.onPause();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Refreshes the labels every time the screen returns to the front.
    updateStatus();
  }
}
