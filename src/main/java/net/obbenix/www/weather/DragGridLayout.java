package net.obbenix.www.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * GridLayout whose cells can be dragged. The drag state is kept in the fields below, and
 * setOnCellDragListener stores the DragGridCallback.
 */
public class DragGridLayout extends GridLayout {
    private int cellWidth;
    private int cellHeight;
    private int dragStartIndex;
    private int dragRow;
    private int dragPosition;
    private int targetPosition;
    private DragGridCallback dragListener;
    private int downX;
    private int downY;
    private int lastX;
    private int lastY;
    private WindowManager windowManager;
    private Rect dragRect;
    private DragGridItem dragCell;
    private Vibrator vibrator;
    private AnimatorListenerAdapter dragAnimListener;
    private LayoutTransition layoutTransition;
    private ImageView dragImage;
    private Bitmap dragBitmap;
    private WindowManager.LayoutParams dragParams;
    private Animator dropAnimator;
    private Animator shakeAnimator;
    private int offsetX;
    private int offsetY;
    private boolean isDragging;
    private boolean longPressed;

    static {
        fixHelper.fixfunc(new int[]{1756, 1757, 1758, 1759, 1760, 1761, 1762, 1763, 1764, 1765, 1766, 1767, 1768, 1769, 1770, 1771});
    }

    public DragGridLayout(Context context) {
        super(context);
        // Each constructor clears longPressed and calls initView itself instead of chaining, so
        // all three must be edited together.
        this.longPressed = false;
        this.initView(context);
    }

    public DragGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.longPressed = false;
        this.initView(context);
    }

    public DragGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.longPressed = false;
        this.initView(context);
    }

    private native void cancelDrag();

    private native void initView(Context context);

    private native void createDragImage(View view);

    private native void stopDrag();

    private native boolean isInCell(int x, int y);

    private native void moveDragView(int x, int y);

    private native void swapCells(int from, int to);

    public native DragGridItem getCell(int row, int column);

    public native void setCellView(int position, View view);

    /**
     * In a ViewGroup, dispatchTouchEvent receives every touch first. onInterceptTouchEvent decides
     * whether children lose the gesture, and after that onTouchEvent handles it here.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent event);

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    public native void setOnCellDragListener(DragGridCallback listener);
}
