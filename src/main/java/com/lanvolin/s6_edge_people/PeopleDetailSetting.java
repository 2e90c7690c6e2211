/*
 * Edits the stored contact record for one slot, chosen by the "slot" intent extra: a name, a
 * number, two flags and an optional photo. onCreate binds the views, and showRecord then loads the
 * slot's record from RecordProvider into them, drawing a colored letter circle as the placeholder
 * photo. Clicks clear a field, pick a photo through the content picker, or save. saveRecord writes
 * a new record through the provider and into AppUtils.recordCache, sets RESULT_OK and closes.
 * drawColorCircle is public and static and needs only a context and a view, so it does not depend
 * on this activity's state.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import com.lanvolin.s6_edge_people.compass.ChangeObserver;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

import java.util.ArrayList;

import snowfall.ThemeSettings;

@SuppressLint("NewApi")
public class PeopleDetailSetting
  extends Activity
  implements View.OnClickListener, View.OnTouchListener
{
  private static int[] colors;
  private static String[] projection = null;
  public int dirtyFlags;
  ArrayList pathList;
  ArrayList phoneList;
  ArrayList nameList;
  private CheckBox phoneCheck;
  private ImageView photoIcon;
  private ImageView phoneIcon;
  /**
   * Slot number from the intent. It selects the record in showRecord, becomes the kind in
   * saveRecord, keys the circle color, and indexes the cache entry.
   */
  private int selectedIndex;
  private SharedPreferences.Editor prefsEditor;
  private SharedPreferences prefs;
  private ImageButton saveButton;
  private Handler saveHandler;
  private Runnable hideTask;
  private Handler delayHandler;
  private RelativeLayout photoLayout;
  private TextView nameLabel;
  private ImageButton nameDelete;
  private LinearLayout contentLayout;
  private EditText nameInput;
  private CheckBox nameCheck;
  private TextView phoneLabel;
  private EditText phoneInput;
  private ImageView photoView;
  private ImageView photoFrame;
  private ImageView photoBorder;
  private ImageView photoShadow;
  private ImageView photoOverlay;
  private RelativeLayout phoneLayout;
  private TextView titleLabel;
  private ImageButton addButton;
  private RelativeLayout row1Layout;
  private ImageView row1Avatar;
  private TextView row1Label;
  private EditText row1Input;
  private CheckBox row1Check;
  private ImageButton row1Delete;
  private RelativeLayout row2Layout;
  private ImageView row2Avatar;
  private TextView row2Label;
  private EditText row2Input;
  private CheckBox row2Check;
  private ImageButton row2Delete;
  private RelativeLayout row3Layout;
  private ImageView row3Avatar;
  private TextView row3Label;
  private EditText row3Input;
  private RelativeLayout row4Layout;
  private ImageView row4Avatar;
  private TextView row4Label;
  private EditText row4Input;
  private CheckBox row4Check;
  private ImageButton row4Delete;
  private ImageView row5Avatar;
  private TextView row5Label;
  private EditText row5Input;
  private CheckBox row5Check;
  private ImageButton row5Delete;
  private AdView adView;
  private int photoSize;
  private int photoHeight;
  /**
   * Works as a flag: 1 when photoView holds a real photo, 0 when it shows the generated circle.
   * saveRecord keeps the bitmap only when the value is positive.
   */
  private int photoCount;
  private String originalName;
  private String nameText;
  private String phoneText;
  Uri photoUri;
  private String photoPath;
  private Runnable saveTask;
  private boolean isDirty;
  private RecordProvider recordProvider;
  private ChangeObserver contactEntry;
  ThemeSettings themeSettings;
  
  static
  {
    fixHelper.fixfunc(new int[]{228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249});
    initStatics();
  }
  
  static void initStatics()
  {
    colors = new int[] { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
    projection = new String[] { "_id", "version" };
  }
  
  /**
   * Draws text centered on a filled circle and shows the result in imageView. The bitmap sides are
   * twice size, or twice the view's current size when size is 0 or less; with size 60 the bitmap
   * is 120x120 and the text is 60 px. Nothing is drawn when a side would be 0, for example an
   * unmeasured view passed with size 0.
   */
  public static void drawColorCircle(boolean withOverlay, int index, Context context, ImageView imageView, String text, int size)
  {
    if (imageView != null)
    {
      // The cast needs the application object to be an EasyController, or it throws
      // ClassCastException.
      SharedPreferences sharedPreferences = ((EasyController)context.getApplicationContext()).prefs;
      SharedPreferences.Editor editor = sharedPreferences.edit();
      // A missing key, or a stored value equal to index, writes index back, so the key exists
      // after the first call; a different stored choice is left alone.
      int colorIndex = sharedPreferences.getInt("color_list_" + index, index);
      if (colorIndex == index)
      {
        editor.putInt("color_list_" + index, index);
        editor.commit();
      }
      imageView.setVisibility(View.VISIBLE);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      float width;
      if (size <= 0) {
        width = imageView.getWidth() * 2.0F;
      } else {
        width = size * 2.0F;
      }
      float height;
      if (size <= 0) {
        height = imageView.getHeight() * 2.0F;
      } else {
        height = size * 2.0F;
      }
      // The text size is half of the larger side.
      float textSize = width >= height ? 0.5F * width : 0.5F * height;
      if ((width > 0.0F) && (height > 0.0F))
      {
        Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        // colorIndex must lie in 0..8, the bounds of colors, whether it came from the preference
        // or from the index default.
        circlePaint.setColor(colors[colorIndex]);
        // The radius is half the width, so a bitmap taller than wide leaves empty bands above and
        // below, and a wider one clips the circle at top and bottom.
        canvas.drawCircle(width / 2.0F, height / 2.0F, width / 2.0F, circlePaint);
        Typeface typeface = Typeface.create("sec-roboto-light", Typeface.NORMAL);
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down
        // until the glyphs' vertical middle sits on the center.
        canvas.drawText(text, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F - (textPaint.descent() + textPaint.ascent()) / 2.0F, textPaint);
        if (withOverlay)
        {
          Bitmap overlay = AppUtils.loadBitmapFromRaw(context.getResources(), R.drawable.im);
          // The source rectangle takes a 200x200 region of the overlay and stretches it over the
          // whole bitmap.
          canvas.drawBitmap(overlay, new Rect(0, 0, 200, 200), new RectF(0.0F, 0.0F, width, height), textPaint);
          overlay.recycle();
        }
        // The view gets a mutable copy, so the original can be recycled on the next line.
        imageView.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        bitmap.recycle();
      }
    }
  }
  
  private Bitmap loadPhoto(Uri uri) {
    return recordProvider.openImage(uri);
  }
  
  private native void a(int position);
  
  /**
   * Reached only for RESULT_OK results; setting photoCount makes saveRecord keep the picked image
   * instead of dropping it.
   */
  private void showPickedPhoto(Intent data) {
    photoUri = data.getData();
    photoView.setImageBitmap(loadPhoto(photoUri));
    photoCount = 1;
  }
  
  private native void a(ImageView imageView, int position);
  
  /**
   * Scans every stored record and keeps the last one whose kind equals the slot; with no match the
   * views are filled from an empty RecordInfo. The circle is drawn first, with the name's first
   * letter or "+" for an empty name, and is replaced by the stored photo when there is one.
   */
  private void showRecord() {
    RecordInfo info = new RecordInfo();
    for (Object record : recordProvider.listRecords()) {
      if (((RecordInfo) record).kind == selectedIndex) info = (RecordInfo) record;
    }
    // A null name becomes "", so the title, the input and the substring call below all work.
    originalName = info.name == null ? "" : info.name;
    titleLabel.setText(originalName);
    nameInput.setText(originalName);
    phoneInput.setText(info.number);
    nameCheck.setChecked(info.starred == 1);
    phoneCheck.setChecked(info.favorite == 1);
    photoUri = info.photoUri;
    photoCount = info.photo == null ? 0 : 1;
    drawColorCircle(false, selectedIndex, this, photoView, originalName.length() > 0 ? originalName.substring(0, 1) : "+", 60);
    if (info.photo != null) {
      photoView.setImageBitmap(info.photo);
    }
  }
  
  /**
   * Builds a new RecordInfo from the current view contents rather than changing the one that was
   * loaded.
   */
  private void saveRecord() {
    RecordInfo info = new RecordInfo();
    info.kind = selectedIndex;
    info.name = nameInput.getText().toString();
    info.number = phoneInput.getText().toString();
    info.starred = nameCheck.isChecked() ? 1 : 0;
    info.favorite = phoneCheck.isChecked() ? 1 : 0;
    info.photoUri = photoUri;
    // With photoCount 0 the generated circle is not saved. Otherwise the drawable is cast to
    // BitmapDrawable, which both setImageBitmap paths in this class produce.
    info.photo = photoCount > 0 ? ((BitmapDrawable) photoView.getDrawable()).getBitmap() : null;
    recordProvider.saveRecord(info);
    // The cache slot gets the same object that was saved, so readers of the cache see the edit
    // without reloading.
    AppUtils.recordCache[selectedIndex] = info;
    setResult(RESULT_OK);
    finish();
  }
  
  private native void d();
  
  private native void e();
  
  private native void f();
  
  private native void g();
  
  /**
   * All four clickable views share this activity's onClick, which tells them apart by identity.
   */
  void initViews() {
    titleLabel = (TextView) findViewById(R.id.titleLabel);
    saveButton = (ImageButton) findViewById(R.id.saveButton);
    photoView = (ImageView) findViewById(R.id.photoView);
    nameInput = (EditText) findViewById(R.id.nameInput);
    nameDelete = (ImageButton) findViewById(R.id.nameDelete);
    nameCheck = (CheckBox) findViewById(R.id.nameCheck);
    phoneInput = (EditText) findViewById(R.id.phoneInput);
    phoneIcon = (ImageView) findViewById(R.id.phoneIcon);
    phoneCheck = (CheckBox) findViewById(R.id.phoneCheck);
    saveButton.setOnClickListener(this);
    photoView.setOnClickListener(this);
    nameDelete.setOnClickListener(this);
    phoneIcon.setOnClickListener(this);
  }
  
  public native void a(int index, int value, String text);
  
  public native void a(int index, String text);
  
  public native boolean a(long id, Bitmap bitmap);
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any OK result is taken as a picked image, whatever the request code.
    if (resultCode == RESULT_OK) {
      showPickedPhoto(data);
    }
  }
  
  @Override
  public void onClick(View view) {
    if (view == saveButton) {
      saveRecord();
    } else if (view == nameDelete) {
      nameInput.setText("");
    } else if (view == phoneIcon) {
      phoneInput.setText("");
    } else {
      // The fallback covers photoView, the only other view wired to this listener in initViews.
      startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.people_detail_setting);
    // Slot 0 is used when the extra is missing.
    selectedIndex = getIntent().getIntExtra("slot", 0);
    recordProvider = new RecordProvider(this);
    // initViews must run before showRecord, which writes into the views it looks up.
    initViews();
    showRecord();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  @Override
  protected void onPause() {
    super.onPause();
  }
  
  @Override
  public void onResume() {
    super.onResume();
  }
  
  @Override
  public native boolean onTouch(View view, MotionEvent event);
}
