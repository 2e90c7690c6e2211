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
  // Static, so one cache is shared by every instance; it stays null until something assigns it.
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

  public DragSortGridView(Context paramContext)
  {
    super(paramContext);
  }

  public DragSortGridView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public DragSortGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  View getItemView(int paramInt) {
    return getChildAt(paramInt - getFirstVisiblePosition());
  }

  void getViewBounds(View paramView, Rect paramRect) {
    paramView.getHitRect(paramRect);
  }

  protected void animateReorder(int paramInt1, int paramInt2) {
    View from = getItemView(paramInt1), to = getItemView(paramInt2);
    Animation there = new TranslateAnimation(0, to.getLeft() - from.getLeft(), 0, to.getTop() - from.getTop());
    Animation back = new TranslateAnimation(0, from.getLeft() - to.getLeft(), 0, from.getTop() - to.getTop());
    there.setDuration(200);
    back.setDuration(200);
    there.setAnimationListener(new GridItemAnimationListener(this, from, paramInt1, paramInt2));
    from.startAnimation(there);
    to.startAnimation(back);
  }

  void swapItems(int paramInt1, int paramInt2) {
    reorderingListener.onItemSwapped(paramInt1, paramInt2);
  }

  public void setOnReorderingListener(GridItemEventListener paramGridItemEventListener) {
    reorderingListener = paramGridItemEventListener;
    itemLongClickListener = new GridLongClickListener(this);
    setOnItemLongClickListener(itemLongClickListener);
    dragListener = new GridDragListener(this);
    setOnDragListener(dragListener);
  }
}
