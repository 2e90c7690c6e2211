/*
 * Hosts the edge panel editing screen and supplies two static painters for contact badges.
 * onCreate fills items with one index per entry of AppUtils.cachedItems, builds the adapter and
 * grid listener, and hands them to the drag-sort grid and the list. It also wires the icon and the
 * action button to listener objects that receive this activity. onResume refreshes the adapter
 * each time the screen returns. setBackgroundBadge and setImageBadge both draw a filled circle
 * with a centred white initial and an optional overlay image into a bitmap. The first uses the
 * palette index it is given and sets the result as the view background; the second looks the index
 * up in shared preferences and sets the result as the image.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.torrilor.csdnblog2.ui.DragSortGridView;
import com.torrilor.csdnblog2.ui.GridItemEventListener;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import com.lanvolin.s6_edge_people.compass.RecordProvider;
import com.lanvolin.s6_edge_people.lib.EasyController;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;
import snowfall.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

@TargetApi(16)
public class EdgePanelsActivity extends Activity implements View.OnClickListener {


    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // circle colours of the contact badges, picked by index
    public static int[] colors;

    static {
        fixHelper.fixfunc(new int[]{23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37});
        // initColors runs when the class loads, so the static badge painters can index colors
        // before any activity instance exists.
        initColors();
    }

    /**
     * Builds the nine-entry palette in a local array and publishes it in one assignment. Badge
     * code indexes it with colorIdx or a stored value, so those must stay between 0 and 8.
     */
    static void initColors()
    {
        int[] palette = new int[9];
        palette[0] = -955103;
        palette[1] = -1396735;
        palette[2] = -9392626;
        palette[3] = -16732001;
        palette[4] = -15750429;
        palette[5] = -971158;
        palette[6] = -1;
        palette[7] = -6543440;
        palette[8] = -12758069;
        colors = palette;
    }
    ThemeSettings themeSettings;

    /**
     * Paints a badge at four times the requested size and installs it as the view background. A
     * positive scale fixes both sides to scale * 4: for example, 12 gives a 48 by 48 bitmap with
     * 24 px text. Zero or less takes the view's current width and height instead. Those are zero
     * before layout, so the call then returns without drawing, although the view has already been
     * made visible.
     */
    public static void setBackgroundBadge(boolean withOverlay, int colorIdx, Context ctx, ImageView icon, String initial, int scale) {
        if (icon == null)
            return;


        icon.setVisibility(View.VISIBLE);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);


        final float viewWidth;
        final float viewHeight;
        if (scale <= 0)
            viewWidth = icon.getWidth() * 4.0F;
        else {
            viewWidth = scale * 4.0F;
        }
        if (scale <= 0)
            viewHeight = icon.getHeight() * 4.0F;
        else {
            viewHeight = scale * 4.0F;
        }
        // Text size is half the longer side, so a single initial fills about half the badge.
        float textSize = viewWidth >= viewHeight ? viewWidth * 0.5F : viewHeight * 0.5F;

        Log.i("0227", "viewWidth " + viewWidth + " viewHeight " + viewHeight);

        if ((viewWidth <= 0.0F) || (viewHeight <= 0.0F))
            return;


        Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);


        bitmap.eraseColor(Color.TRANSPARENT);

        Canvas canvas = new Canvas(bitmap);


        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setColor(colors[colorIdx]);
        // The radius comes from the width alone, so the circle touches the left and right edges
        // and fits exactly only when the bitmap is square.
        canvas.drawCircle(viewWidth / 2.0f, viewHeight
                / 2.0F, viewWidth / 2.0F, paint);


        Typeface tf = Typeface.create("sec-roboto-light", Typeface.NORMAL);

        Paint textPaint = new Paint();


        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);

        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.setTypeface(tf);


        // The baseline is shifted by half of ascent plus descent (ascent is negative), which puts
        // the middle of the glyph box on the canvas centre rather than the baseline.
        canvas.drawText(initial, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F - (textPaint.descent() + textPaint.ascent()) / 2.0F, textPaint);


        if (withOverlay) {



            // The first 200 by 200 pixels of the raw overlay are stretched over the whole badge on
            // top of the circle and initial. The temporary bitmap is recycled as soon as it has
            // been drawn.
            Bitmap extra = AppUtils.loadBitmapFromRaw(ctx.getResources(), R.drawable.im);


            canvas.drawBitmap(extra, new Rect(0, 0, 200, 200), new RectF(0.0F, 0.0F, viewWidth, viewHeight), textPaint);

            extra.recycle();
        }


        // The view receives a mutable copy, so the working bitmap can be recycled right after
        // without affecting what is shown.
        icon.setBackgroundDrawable(new BitmapDrawable(bitmap.copy(Bitmap.Config.ARGB_8888, true)));
        bitmap.recycle();
    }
    /**
     * Draws the same badge as setBackgroundBadge, but the colour comes from preferences and the
     * result is set as the image, not the background. The application object must be an
     * EasyController, whose shared prefs and editor are used.
     */
    public static void setImageBadge(boolean withOverlay, int colorIdx, Context ctx, ImageView icon, String initial, int scale)
    {
        if (icon == null) {
            return;
        }


        SharedPreferences prefs = ((EasyController)ctx.getApplicationContext()).prefs;

        SharedPreferences.Editor prefsEditor = ((EasyController)ctx.getApplicationContext()).prefsEditor;

        // The key color_list_<colorIdx> holds a palette index that defaults to colorIdx itself.
        // For slot 3 with nothing stored, storedColor is 3 and colors[3] is used. The stored value
        // indexes the palette directly, so it must lie between 0 and 8.
        int storedColor = prefs.getInt("color_list_" + colorIdx, colorIdx);

        // store the default colour for this slot when none was chosen yet
        if (storedColor == colorIdx) {
            prefsEditor.putInt("color_list_" + colorIdx, colorIdx);
            prefsEditor.commit();
        }

        icon.setVisibility(View.VISIBLE);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);


        final float viewWidth;
        final float viewHeight;
        if (scale <= 0)
            viewWidth = icon.getWidth() * 4.0F;
        else {
            viewWidth = scale * 4.0F;
        }
        if (scale <= 0)
            viewHeight = icon.getHeight() * 4.0F;
        else {
            viewHeight = scale * 4.0F;
        }
        float textSize = viewWidth >= viewHeight ? viewWidth * 0.5F : viewHeight * 0.5F;



        // Returns before creating a bitmap when the size is not positive, but by then the default
        // may already have been committed and the view made visible.
        if ((viewWidth <= 0.0F) || (viewHeight <= 0.0F))
            return;


        Bitmap bitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);


        bitmap.eraseColor(Color.TRANSPARENT);

        Canvas canvas = new Canvas(bitmap);


        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setColor(colors[storedColor]);
        canvas.drawCircle(viewWidth / 2.0f, viewHeight
                / 2.0F, viewWidth / 2.0F, paint);


        Typeface tf = Typeface.create("sec-roboto-light", Typeface.NORMAL);

        Paint textPaint = new Paint();


        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);

        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.setTypeface(tf);


        canvas.drawText(initial, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F - (textPaint.descent() + textPaint.ascent()) / 2.0F, textPaint);


        if (withOverlay) {



            Bitmap extra = AppUtils.loadBitmapFromRaw(ctx.getResources(), R.drawable.im);


            canvas.drawBitmap(extra, new Rect(0, 0, 200, 200), new RectF(0.0F, 0.0F, viewWidth, viewHeight), textPaint);

            extra.recycle();
        }



        icon.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));

        bitmap.recycle();
    }

    private ImageView iconView;

    private TextView emptyText;

    private Button actionButton;
    private ScrollView scrollView;
    List<Integer> items;
    private ListView listView;
    EdgePanelsListAdapter adapter;
    private AdView adView;

    private int currentMode;

    public int colorIndex;


    private RecordProvider recordProvider;
    public TextView statusText;
    private TextView counterView;
    private LinearLayout container;
    /**
     * grid params
     */
    private DragSortGridView gridView;
    private GridItemEventListener gridListener;
    View.OnTouchListener touchListener;
    View.OnTouchListener dragTouchListener;

    private native void a(Cursor cursor, int index);

    public native void a();

    public native void a(int index, String text);

    /**
     * The reordering listener goes on the gridView field, not on the grid argument. gridView,
     * adapter and gridListener must therefore all be set before this is called.
     */
    public void bindGrid(GridView grid) {
        grid.setAdapter(adapter);
        gridView.setOnReorderingListener(gridListener);
        grid.setOnItemClickListener(new PanelItemClickListener(this));
    }

    /**
     * The list gets its own PanelEdgeAdapter instance rather than the shared adapter, so the
     * notifyDataSetChanged call in onResume reaches only the grid's adapter.
     */
    public void bindList(ListView list) {
        list.setAdapter(new PanelEdgeAdapter(this));
    }

    public native boolean b();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edge_panels_activity);
        // items holds one position per cached entry, from 0 up to size minus 1; three cached
        // entries give [0, 1, 2].
        items = new ArrayList<Integer>();
        for (int i = 0; i < AppUtils.cachedItems.size(); i++) items.add(i);
        // The adapter and grid listener are built before bindGrid, which reads both fields.
        adapter = new EdgePanelsListAdapter(this);
        gridListener = new EdgePanelsGridListener(this);
        gridView = (DragSortGridView) findViewById(R.id.gridView);
        bindGrid(gridView);
        bindList((ListView) findViewById(R.id.listView));
        findViewById(R.id.iconView).setOnClickListener(new EdgePanelsBackClickListener(this));
        findViewById(R.id.actionButton).setOnClickListener(new EdgePanelsSettingsClickListener(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Makes the grid redraw from the current data each time the screen comes back to the
        // foreground.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public native void onClick(View view);




}
