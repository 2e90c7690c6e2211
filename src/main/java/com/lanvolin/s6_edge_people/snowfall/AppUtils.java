/*
 * Holds app-wide settings, counters and resource-id tables as public static fields, plus stateless
 * helpers that share none of that state. bounceView runs a short up-and-back animation on a view.
 * The openSkype, openWhatsApp, openTelegram and openViber launchers first check with
 * isAppInstalled that the target package exists, then start an Intent. If the package is missing,
 * they pass an HTML hint string to ToastClickListener instead. The openViber path resolves a phone
 * number to a contact id and then to a contacts Data row before launching. The remaining helpers
 * convert between dp, px and sp, check the keyguard, and build bitmaps from raw resources or from
 * text shortened by truncateText.
 */
package com.lanvolin.s6_edge_people.snowfall;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import com.smart.edge_launcher_s7.R;
import com.lanvolin.s6_edge_people.compass.RecordInfo;
import com.lanvolin.util.ToastClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class AppUtils {

    public static boolean debugMode = false;

    public static String currentText;

    public static boolean adsEnabled;

    public static boolean pendingFlag = false;
    public static String lastMessage = "";

    public static boolean hasShown = false;
    public static boolean showNotification = true;
    public static String expiryDate = "2017-12-31";
    public static boolean isRegistered = false;
    public static boolean isFirstLaunch = true;
    public static boolean isPremium = false;

    public static int retryCount = 0;
    public static int startCount = 0;

    public static int maxCount = 0;
    public static int pendingCount;

    public static int columnCount = 5;
    public static int rowCount = 2;
    public static int visibleCount = 6;

    public static boolean showAds = true;
    public static boolean enableLog = true;
    public static boolean enableCrash = false;
    public static int logLevel = 2;
    public static int errorCode = 0;
    public static int stateCode = 1;
    public static int resultCode = 0;
    public static int maxRetries = 10;

    public static long lastSyncTime = 0;
    public static boolean isLocked = false;

    /**
     * Entry i here pairs with entry i of themeIcons; both hold seven items, so they must be edited
     * together.
     */
    public static String themeNames[] = new String[]{"Mountain", "Gril", "Ocean", "Cartoon", "Waterfall", "Handsome", "Aroma"};
    public static int themeIcons[] = new int[]{R.drawable.dc, R.drawable.cv, R.drawable.dd, R.drawable.de, R.drawable.df, R.drawable.dj, R.drawable.cu};

    /**
     * Ten rows of drawable ids with unequal lengths: most rows hold two ids, one holds three and
     * one holds a single id, so readers must use each row's own length.
     */
    public static int[][] gridIds = new int[][]{
            new int[]{R.drawable.iz, R.drawable.j0},
            new int[]{R.drawable.jf, R.drawable.jg},
            new int[]{R.drawable.j7, R.drawable.j8},
            new int[]{R.drawable.j2, R.drawable.j1},
            new int[]{R.drawable.ja, R.drawable.jb},
            new int[]{R.drawable.iv, R.drawable.j5, R.drawable.je},
            new int[]{R.drawable.j6},
            new int[]{R.drawable.jc, R.drawable.jd},
            new int[]{R.drawable.j9, R.drawable.j_},
            new int[]{R.drawable.j3, R.drawable.j4}
    };


    public static int pageMode = 1;
    public static int layoutMode = 1;
    public static int selectedIndex = 0;

    /**
     * RSA公钥
     **/
    public static String keyData = "YOUR_LICENSE_PUBLIC_KEY";

    public static boolean enableSound = true;
    public static boolean showHints = false;

    public static boolean enableVibrate = true;
    public static boolean enableAnim = true;
    public static boolean enableSwipe = true;

    public static boolean isDebug = false;

    public static boolean forceUpdate = false;
    public static boolean isTrial = false;
    public static int sortOrder = 1;

    public static int maxAlpha = 255;
    public static float minDistance = 30;
    public static float maxDistance = 100;

    public static int spanCount = 2;

    public static boolean isVisible = true;
    public static boolean wasClosed = false;
    public static boolean needsRestart = false;
    public static boolean isMuted = false;
    public static boolean autoStart = true;
    public static boolean isRated = false;
    public static boolean isHidden = false;
    public static boolean hasPermission = false;

    /**
     * 一个小时
     **/
    public static int refreshInterval = 60 * 60 * 1000;
    public static boolean showBadge = true;
    public static boolean showPreview = true;
    public static boolean useCache = true;
    public static boolean playSound = true;
    public static boolean keepScreenOn = true;
    public static boolean allowRotate = true;
    public static boolean showTitle = true;
    public static boolean showIcon = true;
    public static int fadeDuration = 30;
    public static boolean isFirstRun = true;
    public static boolean enableGlow = true;
    public static boolean enableShadow = true;

    public static boolean isAnimating = true;
    public static boolean enableTouch = true;
    public static boolean isSupported = true;
    public static boolean isActive = true;
    public static boolean isSelected = false;
    public static int currentPage = 1;
    public static boolean isBusy = false;

    /**
     * Eight slots, each null until assigned.
     */
    public static RecordInfo recordCache[] = new RecordInfo[8];
    public static ArrayList cachedItems;

    public static boolean pendingOpen = false;
    public static int clickCount = 0;
    /**
     * Nine string resource ids.
     */
    public static int[] labelIds = new int[]{R.string.c_, R.string.ca, R.string.cb, R.string.cc,
            R.string.cd, R.string.ce, R.string.cf,
            R.string.cg, R.string.ch};

    public static int animLoops;
    public static int animStep;
    public static int animDelay;
    public static int animRepeat;

    public static float textSize = 35;

    /**
     * 沿Y轴向上弹起后再落回原位
     **/
    public static void bounceView(View target) {
        // The Property-based ObjectAnimator.ofFloat overload needs API 14, so older devices get no
        // animation at all.
        if (Build.VERSION.SDK_INT >= 14) {
            AnimatorSet mAnimatorSet = new AnimatorSet();
            // The view rises 66 pixels over 155 ms, then returns to 0 over 130 ms, about 285 ms in
            // total; the accelerate interpolator set on the AnimatorSet applies to both steps.
            mAnimatorSet
                    .play(ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, -66)
                            .setDuration(155))
                    .before(ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0)
                            .setDuration(130));
            mAnimatorSet.setInterpolator(new AccelerateInterpolator());
            mAnimatorSet.start();
        }
    }

    public static void openSkype(Context context, String name) {

        // The string is HTML that colors the message green, handed to ToastClickListener when the
        // package is missing.
        String hint = "<font color=\"#00bf12\">" + " Please Install Skype  ,  ^ _ ^ " + "</font>";
        if (isAppInstalled(context, "com.skype.raider")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // For a name such as "alex" this builds skype:alex?chat, which the explicit component
            // below receives.
            Uri data = Uri.parse("skype:" + name + "?chat");

            intent.setData(data);
            intent.setComponent(new ComponentName("com.skype.raider",
                    "com.skype.raider.Main"));
            // NEW_TASK lets startActivity work when the context is not an Activity, such as a
            // Service or the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            new ToastClickListener(context).showMessage(hint);
        }
    }

    public static boolean openWhatsApp(Context context, String number) {

        String hint = "<font color=\"#00bf12\">" + " Please Install WhatsApp  ,  ^ _ ^ " + "</font>";
        if (isAppInstalled(context, "com.whatsapp")) {
            // An smsto: Uri with ACTION_SENDTO, restricted to the WhatsApp package, opens a
            // conversation with the number.
            Uri uri = Uri.parse("smsto:" + number);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            sendIntent.setPackage("com.whatsapp");
            context.startActivity(sendIntent);
            return true;
        } else {
            new ToastClickListener(context).showMessage(hint);
            return false;
        }
    }

    public static boolean openTelegram(Context context, String number) {

        String hint = "<font color=\"#00bf12\">" + " Please Install Telegram  ,  ^ _ ^ " + "</font>";
        if (isAppInstalled(context, "org.telegram.messenger")) {
            // Sends an empty plain-text share to the Telegram package, so the user picks the
            // recipient there.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.setPackage("org.telegram.messenger");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
            context.startActivity(shareIntent);
            return true;
        } else {
            new ToastClickListener(context).showMessage(hint);
            return false;
        }
    }

    public static boolean openViber(Context context, String number) {

        String hint = "<font color=\"#00bf12\">" + " Please Install Viber  ,  ^ _ ^ " + "</font>";
        if (isAppInstalled(context, "com.viber.voip")) {
            // Returns true once the package is found, even if startViberChat then fails to find
            // the contact and only shows a toast.
            startViberChat(number, context);
            return true;
        } else {
            new ToastClickListener(context).showMessage(hint);
            return false;
        }
    }

    public static void startViberChat(String phone, Context context) {
        // A null Uri means either no contact matched the number or the contact has no Data row
        // marked for Viber.
        Uri msgUri = findViberContactUri(phone, context);
        if (msgUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName("com.viber.voip",
                    "com.viber.voip.SystemDialogActivityPublic");
            intent.setData(msgUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Number is not in Viber Contacts List",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resolves the number to a contact id, then looks for a Data row of that contact whose DATA2
     * equals "Viber". The first non-empty _ID becomes a Uri: id 42 gives
     * ContactsContract.Data.CONTENT_URI followed by "/42". Returns null when there is no contact,
     * no cursor or no matching row.
     */
    private static Uri findViberContactUri(String phoneNO, Context context) {
        String phoneID = findContactId(phoneNO, context);
        if (TextUtils.isEmpty(phoneID)) {
            return null;
        }

        Uri result = null;

        String mimeType = "Viber";

        Cursor rawCursor = null;
        rawCursor = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID},
                ContactsContract.Data.DATA2 + "=? AND "
                        + ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                        + " = ?", new String[]{mimeType, phoneID}, null);

        if (rawCursor == null) {
            return null;
        }

        // Rows with an empty _ID are skipped, and the loop stops at the first usable one.
        while (rawCursor.moveToNext()) {
            String rawId = rawCursor.getString(rawCursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
            if (TextUtils.isEmpty(rawId)) {
                continue;
            }

            result = Uri.parse(ContactsContract.Data.CONTENT_URI + "/" + rawId);
            break;
        }
        rawCursor.close();

        return result;
    }

    private static String findContactId(String phoneNO, Context context) {
        String result = null;
        // Uri.encode escapes characters such as '+' and spaces so the number fits in the filter
        // path.
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNO)), new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
        if (cursor == null) return null;

        // Each row overwrites result, so when several contacts match, the last row's id is
        // returned; no rows leaves it null.
        while (cursor.moveToNext()) {
            result = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
        }
        cursor.close();

        return result;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty name is reported as not installed without asking PackageManager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled while keeping
            // their data, so those count as installed here.
            ApplicationInfo info = pm.getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
        // 1.5, 15 dp gives 22.5 + 0.5 = 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, so the user's font scale counts: at 3.0, 100 px gives 33.33 + 0.5,
        // truncated to 33 sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 是否处于锁屏状态
     *
     * @param context 可传入Service/Activity/BroadcastReceiver
     */
    public static final boolean isKeyguardLocked(Context context) {
        final KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    public static Bitmap loadBitmapFromRaw(Resources res, int resId) {
        InputStream is;
        Bitmap b = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // ARGB_8888 keeps full alpha and 8 bits per color channel in the decoded bitmap.
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        is = res.openRawResource(resId);
        // decodeStream returns null when the resource is not a decodable image.
        b = BitmapFactory.decodeStream(is, null, opt);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    public static Bitmap createTextBitmap(String text) {
        // The text is first limited to 9 width units, with ".." appended when cut, which keeps the
        // bitmap narrow.
        text = truncateText(text, 9);
        Typeface typeface = Typeface.create("楷体", Typeface.NORMAL);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTypeface(typeface);
        paint.setTextSize(35);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);

        // An empty string measures 0 wide, and Bitmap.createBitmap rejects a zero width, so the
        // bitmap is at least 1 pixel wide.
        int textWidth = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height, rounded up so no
        // glyph is clipped.
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        Bitmap resultBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        // Placing the baseline at height minus descent puts the descenders flush with the bottom
        // edge and the ascent at the top.
        canvas.drawText(text, 0, textHeight - fm.descent, paint);
        return resultBitmap;
    }

    /**
     * Counts width units: characters matching the bracketed range count two, all others one. Once
     * the count passes length, the string is cut before that character and ".." is appended, so
     * the result can exceed the limit by the dots. With limit 9, "abcdefghij" becomes
     * "abcdefghi..". str and length must be non-null, or the loop or the unboxed comparison
     * throws.
     */
    public static String truncateText(String str, Integer length) {
        String result = str;
        int index = 0;
        for (int i = 0; i < result.length(); i++) {
            if (result.substring(i, i + 1).matches("[Α-￥]")) {
                index += 2;
            } else {
                index++;
            }
            if (index > length) {
                result = result.substring(0, i);
                result += "..";
                break;
            }
        }
        return result;
    }
}
