/*
 * A grid whose cells can be reordered by a long-press drag. A caller starts a drag with
 * startCellDrag, passing a child and its index. From then on the layout takes the touch stream
 * from its children and moves that child by translation relative to where the finger first went
 * down. On release it checks whether the finger is over another child. If so, the dragged child is
 * moved to that child's index and the DragGridCallback gets the new index; a cancel, or a drop
 * over no other cell, just puts the child back.
 */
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

    /**
     * Clearing the translation returns the cell to its grid slot, and clearing longPressed lets
     * touches reach the children again. Needs dragCell, so it must follow startCellDrag.
     */
    private void cancelDrag() {
        dragCell.view.setTranslationX(0);
        dragCell.view.setTranslationY(0);
        longPressed = false;
    }

    private void initView(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        dragRect = new Rect();
    }

    private native void createDragImage(View view);

    private void stopDrag() {
        // Dropped over another cell: the dragged cell moves to that place and the listener hears of it.
        boolean moved = isInCell(lastX, lastY) && targetPosition != dragCell.position;
        cancelDrag();
        if (moved) {
            // The move uses the dragged cell's original index and the hovered cell's index; the
            // listener then gets the destination.
            swapCells(dragCell.position, targetPosition);
            dragListener.onItemMoved(targetPosition);
        }
    }

    /**
     * Hit rects are in this layout's coordinates, the same space as the event's x and y, and the
     * first child containing the point wins. The dragged child is skipped because, moved under the
     * finger, its own hit rect would contain the point. When nothing matches, targetPosition keeps
     * its old value.
     */
    private boolean isInCell(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getHitRect(dragRect);
            if (i != dragCell.position && dragRect.contains(x, y)) {
                targetPosition = i;
                return true;
            }
        }
        return false;
    }

    /**
     * lastX and lastY are kept for the drop test. Example: down at (100, 50) and the finger now at
     * (160, 80) shifts the cell 60 px right and 30 px down.
     */
    private void moveDragView(int x, int y) {
        lastX = x;
        lastY = y;
        dragCell.view.setTranslationX(x - downX);
        dragCell.view.setTranslationY(y - downY);
    }

    /**
     * The child is moved, not exchanged: with cells A B C D, moving 0 to 2 removes A and inserts
     * it at 2, giving B C A D.
     */
    private void swapCells(int from, int to) {
        View view = getChildAt(from);
        removeViewAt(from);
        addView(view, to);
    }

    public native DragGridItem getCell(int row, int column);

    public void startCellDrag(int position, View view) {
        // The long-pressed cell at position follows the finger until it is dropped.
        dragCell = new DragGridItem(this, null);
        dragCell.position = position;
        dragCell.view = view;
        longPressed = true;
        // Stops the parent from taking the gesture over while the cell is dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
        // A 40 ms buzz marks the start of the drag.
        vibrator.vibrate(40);
    }

    /**
     * The down point is recorded for every gesture before any child sees it, because a drag starts
     * later in the same gesture from a long press and measures from this point.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Once a drag is on, the rest of the gesture is taken from the children and sent to
     * onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return longPressed || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!longPressed) {
            return super.onTouchEvent(event);
        }
        // The position on ACTION_UP is recorded before the drop test, so stopDrag checks where the
        // finger was lifted.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            moveDragView((int) event.getX(), (int) event.getY());
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            stopDrag();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture puts the cell back without any move.
            cancelDrag();
        }
        return true;
    }

    /**
     * Must be set before any drop over another cell, because stopDrag calls the listener without a
     * null check.
     */
    public void setOnCellDragListener(DragGridCallback listener) {
        dragListener = listener;
    }
}
