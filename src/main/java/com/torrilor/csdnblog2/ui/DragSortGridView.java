/*
 * A GridView set up for reordering by drag: setOnReorderingListener installs long-click and drag
 * listeners built on this grid and keeps the callback that swapItems reports to. animateReorder
 * slides two visible items into each other's places with mirrored 200 ms moves.
 */
package com.torrilor.csdnblog2.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ali.fixHelper;

/**
 * Grid with item lookup, bounds, reorder animation and swapping. The Java constructors
 * only pass through to GridView.
 */
@SuppressLint({"NewApi"})
public class DragSortGridView extends GridView
{
  private static SparseArray cachedViews;
  private View.OnDragListener dragListener;
  protected AdapterView.OnItemLongClickListener itemLongClickListener;
  protected GridSlotMap mHlprSlot;
  protected int movPos;
  protected GridItemEventListener reorderingListener;
  private Animation shakeAnimation;
  private long startTime;
  protected boolean viewBeingDragged;

  static
  {
    fixHelper.fixfunc(new int[] { 3675, 3676, 3677, 3678, 3679, 3680, 3681, 3682 });
    cachedViews = null;
  }

  public DragSortGridView(Context context)
  {
    super(context);
  }

  public DragSortGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public DragSortGridView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  View getItemView(int position) {
    // Children exist only for visible rows, so the position is shifted by the first visible one:
    // position 12 with 8 first is child 4, and off-screen positions give null.
    return getChildAt(position - getFirstVisiblePosition());
  }

  void getViewBounds(View view, Rect bounds) {
    view.getHitRect(bounds);
  }

  protected void animateReorder(int fromPosition, int toPosition) {
    View from = getItemView(fromPosition), to = getItemView(toPosition);
    // Both positions must be visible. The two moves are mirror images, and only the moving item's
    // animation gets a listener, which is built with both positions.
    Animation there = new TranslateAnimation(0, to.getLeft() - from.getLeft(), 0, to.getTop() - from.getTop());
    Animation back = new TranslateAnimation(0, from.getLeft() - to.getLeft(), 0, from.getTop() - to.getTop());
    there.setDuration(200);
    back.setDuration(200);
    there.setAnimationListener(new GridItemAnimationListener(this, from, fromPosition, toPosition));
    from.startAnimation(there);
    to.startAnimation(back);
  }

  void swapItems(int fromPosition, int toPosition) {
    // Requires setOnReorderingListener to have run, since only it sets reorderingListener.
    reorderingListener.onItemSwapped(fromPosition, toPosition);
  }

  public void setOnReorderingListener(GridItemEventListener listener) {
    reorderingListener = listener;
    // Without a reordering listener, this class gives the grid neither a long-click nor a drag
    // listener.
    itemLongClickListener = new GridLongClickListener(this);
    setOnItemLongClickListener(itemLongClickListener);
    dragListener = new GridDragListener(this);
    setOnDragListener(dragListener);
  }
}
