/*
 * Keeps a list of saved contacts and draws round coloured avatar images. Tapping the "+" avatar
 * looks for the first null entry in AppUtils.recordCache and, if one exists, opens the system
 * phone picker for that slot. The picked row's name, number and photo are packed into a
 * RecordInfo, saved through RecordProvider, and the list adapter is refreshed. The three static
 * makeCircleAvatar variants all draw a circle in one of the nine colors with centred white text.
 * They differ in whether they show the view, where the colour index comes from, and whether the
 * result becomes the background or the image.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import java.util.Arrays;

import snowfall.ThemeSettings;

@TargetApi(16)
public class ContactActivity extends Activity implements View.OnClickListener{

	// 页面对象
	ListView contactList;
	private ImageView avatarView;
	private TextView nameView;
	private ScrollView scrollView;

	private AdView adView;

	RecordProvider recordProvider;
	private Handler uiHandler;
	private Runnable uiTask;
	private Runnable uiDelayedTask;
	private Handler delayHandler;
	private Runnable delayTask;

	/**
	 * Written by pickContact and read by savePickedContact when the picker returns, linking the
	 * result to the slot that was tapped.
	 */
	private int selectedIndex;
	private String lastQuery;
	public int pageIndex;
	public int pageCount;
	private int dragStartX;
	private int dragStartY;
	private int dragCurrentY;
	public int currentPosition;

	public ContactActivity(){

	}

	public View[] avatarViews;

	/**
	 * Reads the first row's PHOTO blob and decodes it. It returns null when the query yields no
	 * row or the blob is null. The cursor is closed before decoding, so the blob must already be
	 * copied out.
	 */
	private Bitmap loadPhoto(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, new String[]{Contacts.Photo.PHOTO}, null, null, null);
		byte[] data = cursor.moveToFirst() ? cursor.getBlob(0) : null;
		cursor.close();
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}
	void pickContact(int slot) {
		selectedIndex = slot;
		// Request code 1 is not checked by onActivityResult, which only tests resultCode.
		startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), 1);
	}
	private void savePickedContact(Intent intent) {
		// Asks the picked phone row for its contact id, display name and number, the three columns
		// saveContact reads.
		Cursor cursor = getContentResolver().query(intent.getData(), new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
		saveContact(cursor, selectedIndex);
		cursor.close();
		((ContactListAdapter) contactList.getAdapter()).refresh();
	}
	private void saveContact(Cursor cursor, int slot) {
		// An empty cursor saves nothing.
		if (cursor.moveToFirst()) {
			RecordInfo info = new RecordInfo();
			// kind stores the slot number, and starred is always set to 1 for contacts added here.
			info.kind = slot;
			info.starred = 1;
			info.name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
			info.number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
			// Appends the contact id and then the photo directory to the contacts URI, which gives
			// the URI that loadPhoto queries.
			info.photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(Contacts.CONTENT_URI,
					cursor.getLong(cursor.getColumnIndex(Phone.CONTACT_ID))), Contacts.Photo.CONTENT_DIRECTORY);
			info.photo = loadPhoto(info.photoUri);
			recordProvider.saveRecord(info);
		}
	}

	public native void a(int position, String text);
	/**
	 * One adapter plus tap and long-press listeners, each given this activity so they can call
	 * back into it.
	 */
	public void bindList(ListView listView) {
		listView.setAdapter(new ContactListAdapter(this));
		listView.setOnItemClickListener(new ContactItemClickListener(this));
		listView.setOnItemLongClickListener(new ContactItemLongClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_activity);
		contactList = (ListView) findViewById(R.id.contactList);
		avatarView = (ImageView) findViewById(R.id.avatarView);
		nameView = (TextView) findViewById(R.id.nameView);
		recordProvider = new RecordProvider(this);
		// Size 24 makes a 48x48 bitmap with text size 24, filled with colors[4].
		makeCircleAvatar(false, 4, this, avatarView, "+", 24);
		avatarView.setOnClickListener(this);
		bindList(contactList);
	}
	@Override
	protected void onResume() {
		super.onResume();
		((ContactListAdapter) contactList.getAdapter()).refresh();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	Uri photoUri;
	ThemeSettings themeSettings;
	@Override
	public void onClick(View view) {
		// indexOf(null) gives the first empty slot. For example, a cache of {r0, null, r2} gives
		// 1. With no null entry the result is -1, and the tap does nothing.
		int free = Arrays.asList(AppUtils.recordCache).indexOf(null);
		if (free >= 0) {
			pickContact(free);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed pick is ignored, and nothing is saved.
		if (resultCode == RESULT_OK) {
			savePickedContact(data);
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public native boolean a(long contactId, Bitmap image);

	/**
	 * Draws a filled circle with centred white text and sets it as the view background. The bitmap
	 * is twice the requested size: size 48 gives 96x96 with text size 48. With
	 * size <= 0 the view's current size is used, and an unmeasured view (width or height
	 * 0) gets nothing drawn.
	 */
	public static void makeCircleAvatar(boolean withOverlay, int colorIdx, Context context, ImageView preview, String text, int size) {
		if (preview == null) return;

		preview.setVisibility(View.VISIBLE);
		preview.setScaleType(ScaleType.FIT_XY);

		// With size 24 both sides become 48 and the text size 24. With size 0, the view's laid-out
		// size is doubled, so a 50x30 view gives 100x60 with text size 50.
		float viewWidth = size <= 0 ? preview.getWidth() * 2f : size * 2f;
		float viewHeight = size <= 0 ? preview.getHeight() * 2f : size * 2f;
		float textSize = viewWidth >= viewHeight ? viewWidth * 0.5f : viewHeight * 0.5f;

		Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);
		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// colorIdx must be 0 to 8 or this throws ArrayIndexOutOfBoundsException.
		paint.setColor(colors[colorIdx]);

		// The radius is half the width. On a non-square bitmap such as 100x60, the radius of 50 is
		// more than half the height, so the circle is clipped at the top and bottom.
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, paint);

		Typeface font = Typeface.create("sec-roboto-light",Typeface.NORMAL);

		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTypeface(font);

		// The y value subtracts half of (descent + ascent). Since ascent is negative, this moves
		// the baseline down so the glyphs sit centred vertically.
		canvas.drawText(text, canvas.getWidth() / 2f, (canvas.getHeight() / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);

		if (withOverlay) {
			Bitmap bufferBitmap = AppUtils.loadBitmapFromRaw(context.getResources(), R.drawable.im);
			// Takes a fixed 200x200 region of the overlay bitmap and stretches it over the whole
			// avatar.
			canvas.drawBitmap(bufferBitmap, new Rect(0, 0, 200, 200), new RectF(0, 0, viewWidth, viewHeight), textPaint);
			bufferBitmap.recycle();
		}

		// The view is given a copy, so the drawing bitmap can be recycled on the next line without
		// affecting what is shown.
		preview.setBackgroundDrawable(new BitmapDrawable(bitmap.copy(Bitmap.Config.ARGB_8888,true)));
		bitmap.recycle();
	}


	/**
	 * Draws the same avatar as makeCircleAvatar but does not change the view's visibility, so a
	 * hidden view stays hidden.
	 */
	public static void makeCircleAvatarScaled(boolean withOverlay, int colorIdx, Context context, ImageView preview, String text, int size) {
		if (preview == null) return;

		preview.setScaleType(ScaleType.FIT_XY);

		float viewWidth = size <= 0 ? preview.getWidth() * 2f : size * 2f;
		float viewHeight = size <= 0 ? preview.getHeight() * 2f : size * 2f;
		float textSize = viewWidth >= viewHeight ? viewWidth * 0.5f : viewHeight * 0.5f;

		Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);
		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(colors[colorIdx]);

		canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, paint);

		Typeface font = Typeface.create("sec-roboto-light",Typeface.NORMAL);

		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTypeface(font);

		canvas.drawText(text, canvas.getWidth() / 2f, (canvas.getHeight() / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);

		if (withOverlay) {
			Bitmap bufferBitmap = AppUtils.loadBitmapFromRaw(context.getResources(), R.drawable.im);
			canvas.drawBitmap(bufferBitmap, new Rect(0, 0, 200, 200), new RectF(0, 0, viewWidth, viewHeight), textPaint);
			bufferBitmap.recycle();
		}

		preview.setBackgroundDrawable(new BitmapDrawable(bitmap.copy(Bitmap.Config.ARGB_8888,true)));
		bitmap.recycle();
	}



	/**
	 * Like makeCircleAvatar, but the colour index comes from the key "color_list_<colorIdx>" and
	 * the result goes into the image, not the background.
	 */
	public static void makeCircleAvatarFromPrefs(boolean withOverlay, int colorIdx, Context context, ImageView preview, String text, int size) {
		if (preview == null) return;

		SharedPreferences prefs = ((EasyController)context.getApplicationContext()).prefs;
		SharedPreferences.Editor prefsEditor = ((EasyController)context.getApplicationContext()).prefsEditor;

		// Defaults to colorIdx when the key is absent. The stored value indexes colors, so it must
		// also be 0 to 8.
		int colorIndex = prefs.getInt("color_list_" + colorIdx, colorIdx);
		// Writes the key back when it equals colorIdx, so afterwards the key always exists.
		// commit() writes synchronously on the calling thread.
		if (colorIndex == colorIdx) {
		    prefsEditor.putInt("color_list_" + colorIdx, colorIdx);
		    prefsEditor.commit();	
		}

		preview.setVisibility(View.VISIBLE);
		preview.setScaleType(ScaleType.FIT_XY);

		// Size handling matches makeCircleAvatar. This method reads the preferences before the
		// size check, so an unmeasured view still gets its key written.
		float viewWidth = size <= 0 ? preview.getWidth() * 2f : size * 2f;
		float viewHeight = size <= 0 ? preview.getHeight() * 2f : size * 2f;
		float textSize = viewWidth >= viewHeight ? viewWidth * 0.5f : viewHeight * 0.5f;

		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		paint.setAntiAlias(true);
		// Uses the stored index, not colorIdx. For example, colorIdx 2 with "color_list_2" set to
		// 5 draws colors[5].
		paint.setColor(colors[colorIndex]);
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, paint);

		Typeface font = Typeface.create("sec-roboto-light",Typeface.NORMAL);
		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTypeface(font);

		canvas.drawText(text, canvas.getWidth() / 2f, (canvas.getHeight() / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);

		if (withOverlay) {
			Bitmap bufferBitmap = AppUtils.loadBitmapFromRaw(context.getResources(), R.drawable.im);
			canvas.drawBitmap(bufferBitmap, new Rect(0, 0, 200, 200), new RectF(0, 0, viewWidth, viewHeight), textPaint);
			bufferBitmap.recycle();
		}

		// Sets the copy as the image content, replacing whatever image the view held, and leaves
		// the background alone.
		preview.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888,true));
		bitmap.recycle();

	}

	/**
	 * Nine colour values shared by all three avatar methods and indexed by their colour index.
	 */
	private static int[] colors;

	static {
		fixHelper.fixfunc(new int[]{507, 508, 509, 510, 511, 512, 513, 514, 515, 516, 517, 518, 519, 520, 521, 522});
		initStatics();
	}

	static void initStatics() {
		colors = new int[] {
			-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
	}

}
