/*
 * Draws a line chart of integer values. setData stores the list, finds its minimum and maximum,
 * builds one text label per value through WeatherUtils.temperature and then asks for a redraw.
 * onDraw spreads the points evenly across the padded width and places each one between the maximum
 * at the top and the minimum at the bottom. It then draws a segment from each point to the one
 * before it, a dot at each point, and the label above it. labels and points match data by index.
 */
package net.obbenix.www.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class BrokenLineView extends View {
    private Paint textPaint;
    private Paint linePaint;
    private Paint dotPaint;
    List data;
    private int minValue;
    private int maxValue;
    private int columnWidth;
    private int lineColor;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int gridCount;
    private int rowHeight;
    private int textSize;
    private int pointRadius;
    ArrayList labels;
    ArrayList points;

    static {
        fixHelper.fixfunc(new int[]{3259, 3260, 3261, 3262, 3263, 3264, 3265, 3266});
    }

    public BrokenLineView(Context context) {
        this(context, null);
    }

    public BrokenLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * Sizes are in dp scaled by the screen density. At density 2 the text is 24 px, the dot radius
     * 6 px, the side padding 40 px and the top and bottom padding 44 px. dotPaint copies
     * linePaint, so dots share the line's colour.
     */
    private void initView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textSize = (int) (12 * density);
        pointRadius = (int) (3 * density);
        paddingLeft = paddingRight = (int) (20 * density);
        paddingTop = paddingBottom = (int) (22 * density);
        lineColor = 0xFFFFC107;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(2 * density);
        dotPaint = new Paint(linePaint);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        data = new ArrayList();
        labels = new ArrayList();
        points = new ArrayList();
    }

    /**
     * Returns Integer.MIN_VALUE for an empty list; a null element fails when it is unboxed.
     */
    public int calculateMax(List values) {
        int max = Integer.MIN_VALUE;
        for (Object v : values) {
            max = Math.max(max, (Integer) v);
        }
        return max;
    }

    /**
     * Returns Integer.MAX_VALUE for an empty list; a null element fails the same way as in
     * calculateMax.
     */
    public int calculateMin(List values) {
        int min = Integer.MAX_VALUE;
        for (Object v : values) {
            min = Math.min(min, (Integer) v);
        }
        return min;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A polyline through the values (Celsius), highest at the top, each point labelled in the user's units.
        super.onDraw(canvas);
        // Fewer than two values draws nothing. This also keeps the divisor data.size() - 1 from
        // being zero and keeps the empty-list limits from being used.
        if (data.size() < 2) {
            return;
        }
        // Example: width 400 with 40 px padding each side and five values gives (400 - 80) / 4 =
        // 80 px per column, so x runs 40, 120, 200, 280, 360.
        columnWidth = (getWidth() - paddingLeft - paddingRight) / (data.size() - 1);
        rowHeight = getHeight() - paddingTop - paddingBottom;
        // The points are rebuilt on every draw because the view's size may have changed since the
        // last one.
        points.clear();
        for (int i = 0; i < data.size(); i++) {
            // Example: rowHeight 100, max 30, min 20 and value 25 give paddingTop + 100 * 5 / 10 =
            // paddingTop + 50. When all values are equal, Math.max keeps the divisor at 1 and
            // every point sits on the top line.
            int y = paddingTop + rowHeight * (maxValue - (Integer) data.get(i)) / Math.max(1, maxValue - minValue);
            points.add(new int[]{paddingLeft + i * columnWidth, y});
        }
        for (int i = 0; i < points.size(); i++) {
            int[] point = (int[]) points.get(i);
            if (i > 0) {
                int[] previous = (int[]) points.get(i - 1);
                canvas.drawLine(previous[0], previous[1], point[0], point[1], linePaint);
            }
            canvas.drawCircle(point[0], point[1], pointRadius, dotPaint);
            // The label is centred two radii above the dot. labels needs an entry for each value,
            // which setData builds.
            canvas.drawText((String) labels.get(i), point[0], point[1] - 2 * pointRadius, textPaint);
        }
    }

    /**
     * The list is stored by reference. The limits and labels are worked out only here, so later
     * edits to the list are drawn with stale labels and limits.
     */
    public void setData(List values) {
        data = values;
        maxValue = calculateMax(values);
        minValue = calculateMin(values);
        labels.clear();
        for (Object v : values) {
            labels.add(WeatherUtils.temperature(getContext(), (Integer) v));
        }
        invalidate();
    }
}
