/*
 * Builds a panel of round, draggable badges, one for each record the activity's record provider
 * lists, inside a layout inflated into the container given at construction. loadFlags inflates
 * that layout once. On every call it then rebuilds the badge row from the current records, using
 * the "edge" preferences for size and color and createFlagBitmap for each image. It gives each
 * badge a DraggableFlagListener and a FlagDropHandler that carry the badge's index. Static text
 * helpers pick a badge's leading glyph, taking a whole shaped cluster for Indic, Thai, Khmer and
 * Lao text, and cut or pad labels to a fixed measured width.
 */
package com.torrilor.csdnblog2.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.history.data.list.adapter.HistoryAdapter;
import com.history.data.list.adapter.HistoryDbHelper;
import com.lanvolin.s6_edge_people.EdgeActivity;
import com.lanvolin.s6_edge_people.EdgePanelsActivity;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import com.smart.edge_launcher_s7.R;
import snowfall.ThemeSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint(value = { "NewApi" })
@TargetApi(11)
public class FlagPanelView implements FlagRemoveCallback, FlagReleaseCallback {
	// Uses scaledDensity, which also follows the user's font scale, and rounds half up. For
	// example, 52 at 2.625 gives 136.5 + 0.5, which casts to 137.
	public static int dpToPx(Context context, float value) {
		return ((int) (((context.getResources().getDisplayMetrics().scaledDensity * value) + 0.5f)));
	}

	public static int selectedIndex;
	EdgeActivity activity;
	public int[] flagOrder;
	boolean isLoaded;
	int currentFlagIndex;
	boolean isDragging;
	private ArrayList recentFlags;
	private int[] flagPositions;
	private ResolveInfo[][] resolveInfos;
	private DraggableFlagView[] flagViews;
	DraggableFlagView flag1;
	DraggableFlagView flag2;
	DraggableFlagView flag3;
	DraggableFlagView flag4;
	DraggableFlagView flag5;
	DraggableFlagView flag6;
	DraggableFlagView flag7;
	DraggableFlagView flag8;
	DraggableFlagView flag9;
	private DraggableFlagView[][] flagGrid;
	private int flagCount;
	ThemeSettings themeSettings;
	private DraggableFlagView focusedFlag;
	private Handler handler;
	private Runnable pendingAction;
	private int scrollOffset;
	// Records as of the last loadFlags. Each badge's listeners hold an index into this list, so
	// the list is replaced together with the badges on every reload.
	public List flagList;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private FrameLayout overlayContainer;
	private FrameLayout flagContainer;
	RelativeLayout topBar;
	RelativeLayout bottomBar;
	RelativeLayout leftPanel;
	RelativeLayout rightPanel;
	RelativeLayout centerPanel;
	// Stays null until the first loadFlags, which uses that null to inflate the layout only once.
	RelativeLayout flagRow;
	RelativeLayout footerRow;
	BazierView bezierView;
	private HistoryDbHelper historyDbHelper;
	private HistoryAdapter historyAdapter;
	public static boolean[] visibleFlags;
	private ListView flagListView;
	TextView titleText;
	TextView subtitleText;
	TextView hintText;

	private TextView messageText;
	private TextView countText;
	private ImageButton closeButton;
	ImageButton nextButton;
	ImageButton prevButton;
	ImageButton button1;
	ImageButton button2;
	ImageButton button3;
	ImageButton button4;
	ImageButton button5;
	public static int currentTab;
	public static boolean animationEnabled;
	private AdView bannerAdView;

	static {
		fixHelper.fixfunc(new int[]{3365, 3366, 3367, 3368, 3369, 3370, 3371, 3372, 3373, 3374, 3375, 3376, 3377,
				3378, 3379, 3380, 3381, 3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389, 3390, 3391, 3392, 3393, 3394,
				3395, 3396, 3397});
		currentTab = 0;
		animationEnabled = true;
		// pendingCount is declared further down with no initializer, so this value stands. Static
		// initializers run in text order, so adding an initializer there would override it.
		pendingCount = 0;
		visibleFlags = new boolean[5];
		selectedIndex = -1;
	}

	public static int pendingCount;
	public long lastUpdateTime;
	public float startPosition;
	public float endPosition;
	private Calendar calendar;

	// Only stores the activity and the container. Nothing is inflated until loadFlags runs, so
	// flagRow, flagList and the badges are unset before then.
	public FlagPanelView(EdgeActivity activity, FrameLayout container) {
		this.activity = activity;
		this.overlayContainer = container;
	}

	// Returns the backing bitmap of a BitmapDrawable, and null for any other drawable, including
	// null.
	public static Bitmap toBitmap(Drawable drawable) {
		Bitmap res = null;
		if (drawable instanceof BitmapDrawable) {
			res = ((BitmapDrawable) drawable).getBitmap();
		}

		return res;
	}

	// Returns the shaped cluster at the first character of str, or null when that character lies
	// outside the complex-script ranges or cannot be located. str must be non-empty, because
	// substring(0, 1) throws on an empty string.
	public static String getLeadingGlyph(String str) {
		TextPaint textPaint = new TextPaint();
		char[] cs = shapeCluster(textPaint, str, str.substring(0, 1)
				.toCharArray());
		if (cs != null && cs.length > 0) {
			return String.valueOf(cs);
		} else {
			return null;
		}
	}

	private static boolean isIndic(char ch) {
		return ch >= '\u0900' && ch < '\u0dff';
	}

	private static boolean isThai(char ch) {
		return ch >= '\u0e01' && ch < '\u0e5b';
	}

	private static boolean isKhmer(char ch) {
		return ch >= '\u1780' && ch <= '\u17F9';
	}

	private static boolean isLao(char ch) {
		return ((ch >= '\u0E81') && (ch <= '\u0EDD'))
				|| ((ch >= '\uE001') && (ch <= '\uE018'));
	}

	// Matches ch case-insensitively, but only at starts reached by skipping characters that are
	// not letters or digits. Example: text " aB" with ch "ab" skips the space and returns 1.
	// Returns -1 for an empty ch, or when ch is longer than text.
	private static int indexOfIgnoreCase(CharSequence text, char[] ch) {
		int cl = text.length();
		int len = ch.length;
		if (len == 0 || cl < len) {
			return -1;
		}

		int i = 0;
		int k;
		while (i < cl) {
			k = i;
			// find start of next letter or digit
			while ((k < cl) && !Character.isLetterOrDigit(text.charAt(k)))
				++k;

			if (k + len > cl) {
				break;
			}

			i = k;
			k = 0;
			while (k < len) {
				if (Character.toUpperCase(text.charAt(i + k)) == Character
						.toUpperCase(ch[k])) {
					++k;
				} else {
					break;
				}
			}

			if (k == len) {
				return i;
			}

			++i;
		}

		return -1;
	}

	private static boolean isVirama(char c) {
		switch (c) {
		case 0x094d:
		case 0x09cd:
		case 0x0a4d:
		case 0x0acd:
		case 0x0bcd:
		case 0x0c4d:
		case 0x0ccd:
		case 0x0d4d:
		case 0x0DDF:
		case 0x0b4d:
			return true;
		}

		return false;
	}

	// Locates vl in src and measures the advance of each character with Paint's
	// getTextRunAdvances, looked up by reflection. It then widens the match to a whole cluster,
	// taking in zero-advance characters and characters that follow a virama. Returns null on an
	// empty src, when vl has no complex-script character, when there is no match, or when the
	// lookup fails.
	private static char[] shapeCluster(Paint text, CharSequence src, char[] vl) {
		int cl = src.length();
		if (cl == 0 || vl == null) {
			return null;
		}

		float[] f = new float[cl];
		char[] c = new char[cl];

		// find the first character of a complex script
		int i = 0;
		while (i < vl.length && !isIndic(vl[i]) && !isThai(vl[i])
				&& !isKhmer(vl[i]) && !isLao(vl[i])) {
			++i;
		}

		if (i == vl.length) {
			return null;
		}

		int res = indexOfIgnoreCase(src, vl);
		if (res < 0 || res >= cl) {
			return null;
		}

		TextUtils.getChars(src, 0, cl, c, 0);

		Class paintClass;

		try {
			paintClass = Class.forName("android.graphics.Paint");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			paintClass = null;
		}

		if (paintClass == null) {
			return null;
		}

		Method getTextRunAdvancesMethod;
		try {
			// At API 19 and below the sixth parameter is an int; later versions take a boolean.
			// The lookups here and the calls below must stay in step.
			if (Build.VERSION.SDK_INT <= 19) {
				getTextRunAdvancesMethod = paintClass
						.getMethod("getTextRunAdvances",
								new Class[] { c.getClass(), Integer.TYPE,
										Integer.TYPE, Integer.TYPE,
										Integer.TYPE, Integer.TYPE,
										f.getClass(), Integer.TYPE });
			} else {
				getTextRunAdvancesMethod = paintClass
						.getMethod("getTextRunAdvances",
								new Class[] { c.getClass(), Integer.TYPE,
										Integer.TYPE, Integer.TYPE,
										Integer.TYPE, Boolean.TYPE,
										f.getClass(), Integer.TYPE });
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			getTextRunAdvancesMethod = null;
		}

		if (getTextRunAdvancesMethod == null) {
			return null;
		}

		// If the call throws, the trace is printed and f stays all zero. The end loop below then
		// runs to the end of src.
		try {
			if (Build.VERSION.SDK_INT <= 19) {
				getTextRunAdvancesMethod.invoke(paintClass.newInstance(), c, 0, cl,
						0, cl, 0, f, 0);
			} else {
				getTextRunAdvancesMethod.invoke(paintClass.newInstance(), c, 0, cl,
						0, cl, false, f, 0);
			}

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}

		int start = res;
		// For Indic text, steps back two characters while the one before start is a virama, taking
		// in each consonant-plus-virama pair. Example: in "a v b", where v is a virama and the
		// match is at b, start goes from 2 to 0.
		if (isIndic(vl[i])) {
			while ((start > 0) && (isVirama(c[(start - 1)]))) {
				start -= 2;
			}

			if (start < 0) {
				return null;
			}
		} else {
			// For other scripts, steps back over zero-advance characters. res follows start, so
			// end below is measured from the new start.
			while ((start > 0) && (f[start] == 0.0f)) {
				--start;
			}

			res = start;
		}

		// Extends past zero-advance characters and past any character after a virama; the result
		// is c from start up to end.
		int end = res + vl.length;
		while (end < cl) {
			if ((f[end] != 0.0f) && (!isVirama(c[(end - 1)]))) {
				break;
			}
			++end;
		}

		cl = end - start;
		char[] res_char = new char[cl];

		int j = 0;
		while (j < cl) {
			res_char[j] = c[(start + j)];
			j = j + 1;
		}

		return res_char;
	}

	// Fits a label to 47 widths of "." at text size 13. A label that reaches that width is cut and
	// given "..". A shorter label is padded with spaces until one more space would reach the
	// limit, then given two further spaces.
	public static String ellipsize(String str) {
		String result = str;
		int res = findEllipsisIndex(result);
		if (res != -1) {
			result = result.substring(0, res) + "..";
		} else {
			while (true) {
				result = result + " ";
				if (fitsWithSpace(result)) {
					break;
				}
			}

			result = result + "  ";
		}

		return result;
	}

	// Returns the length of the longest prefix that stays under the limit. Returns -1 when the
	// whole string fits.
	private static int findEllipsisIndex(String str) {
		Paint p = new Paint();
		p.setTextSize(13f);
		// Rounding happens before the multiply: a "." of 3.4 px becomes (int) 3.9 = 3, so the
		// limit is 141, not 159.8.
		double max_width = (int) ((p.measureText(".") + 0.5)) * 47;
		int i = 0;
		int length = str.length();
		float text_width = 0;
		while (i <= length) {
			if (((int) (text_width + 0.5)) >= max_width) {
				return i;
			}

			text_width = p.measureText(str.substring(0, i));
			if (((int) (text_width + 0.5)) >= max_width) {
				return i - 1;
			}

			i++;
		}

		return -1;
	}

	// Returns true when str plus one more space reaches the same 47-dot limit; this ends the
	// padding loop in ellipsize.
	private static boolean fitsWithSpace(String str) {
		Paint p = new Paint();
		p.setTextSize(13f);
		double max_width = (int) (p.measureText(".") + 0.5) * 47;
		int width = (int) (p.measureText(str + " ") + 0.5);
		return (width >= max_width);

	}

	private native ArrayList getDayEvents(Calendar day);

	private native void setupView(View view);

	private native void layoutChild(View view, int slot, int x, int y, int width,
			int height);

	private native void setExpanded(boolean expanded);

	private native void scrollToFlag(int index);

	private native boolean canExpand();

	private native boolean canCollapse();

	// Draws a size × size ARGB_8888 badge: a circle in color with a white glyph at half the size,
	// centered. The glyph is the shaped leading cluster of label, or else its first character in
	// upper case, or "+" for an empty label. With withOverlay, the top-left 200 × 200 of
	// R.drawable.im is scaled over the whole badge and then recycled.
	public Bitmap createFlagBitmap(boolean withOverlay, int color, Context context,
			String label, int size) {
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(size / 2f);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.create("sec-roboto-light", Typeface.NORMAL));
		String glyph = label.length() > 0 ? getLeadingGlyph(label) : "+";
		// Ascent is negative, so with size 100, ascent -46 and descent 12, the baseline is 50 -
		// (-34 / 2) = 67.
		canvas.drawText(glyph != null ? glyph : label.substring(0, 1).toUpperCase(), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
		if (withOverlay) {
			Bitmap extra = AppUtils.loadBitmapFromRaw(context.getResources(), R.drawable.im);
			canvas.drawBitmap(extra, new Rect(0, 0, 200, 200), new RectF(0, 0, size, size), paint);
			extra.recycle();
		}
		return bitmap;
	}

	public native void swapFlags(int from, int to);

	public native void setFlagVisible(int index, boolean visible);

	@Override
	public native void onFlagReleased(DraggableFlagView view);

	public native void setLoading(boolean loading);

	public native void setFlagsEnabled(boolean enabled, boolean animate);

	native boolean isReady();

	public native boolean isFlagLocked(int index);

	public native void resetFlags();

	public native void removeFlag(int index);

	@Override
	public native void onFlagRemoved(DraggableFlagView view);

	public native void showMessage(String message);

	public native void setCollapsed(boolean collapsed);

	public native void loadBanner();

	public native void selectFlag(int index);

	public native void setHint(String hint);

	public native void setDragEnabled(boolean enabled);

	public native void refreshLayout();

	public native void animateFlagTo(int index);

	public native void setCountText(String text);

	public native void setHighlight(boolean highlight);

	public native void saveState();

	public native void dismissFlag(int index);

	// FlagDialogDismissListener2 calls this after a dialog closes, so it runs many times and
	// rebuilds the badges on each call.
	public void loadFlags() {
		if (flagRow == null) {
			View root = LayoutInflater.from(activity).inflate(R.layout.flag_panel_view, overlayContainer, true);
			titleText = (TextView) root.findViewById(R.id.titleText);
			flagRow = (RelativeLayout) root.findViewById(R.id.flagRow);
			prefs = activity.getSharedPreferences("edge", Context.MODE_PRIVATE);
		}
		flagRow.removeAllViews();
		flagList = activity.recordProvider.listRecords();
		flagCount = flagList.size();
		flagViews = new DraggableFlagView[flagCount];
		// The size is a string preference in dp with a default of 52; a value that is not a number
		// makes parseInt throw NumberFormatException.
		int size = dpToPx(activity, Integer.parseInt(prefs.getString("edge_badge_size", "52")));
		for (int i = 0; i < flagCount; i++) {
			RecordInfo record = (RecordInfo) flagList.get(i);
			// Without a stored "color_list_" entry, the record's kind is used as the index; either
			// way the index must lie inside EdgePanelsActivity.colors.
			int color = EdgePanelsActivity.colors[prefs.getInt("color_list_" + record.kind, record.kind)];
			flagViews[i] = new DraggableFlagView(activity);
			flagRow.addView(flagViews[i]);
			// Four badges per row with a pitch of 1.5 × size in integer math. For example, size
			// 137 and i = 5 give x = y = 411 / 2 = 205.
			flagViews[i].showWithIcon(i % 4 * size * 3 / 2, i / 4 * size * 3 / 2, createFlagBitmap(false, color, activity, record.name, size), color);
			// Both listeners get i, which matches flagList and flagViews until the next reload
			// replaces them.
			flagViews[i].setOnDraggableFlagViewListener(new DraggableFlagListener(this, i, null));
			flagViews[i].setOnReturnListener(new FlagDropHandler(this, i, flagViews[i], null));
		}
	}

	public native void restoreState();
}
