package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;

/**
 * onMeasure is public here, wider than GridView's protected.
 */
public class MyGridView extends GridView
{
  static
  {
    fixHelper.fixfunc(new int[] { 3769, 3770, 3771, 3772 });
  }

  public MyGridView(Context paramContext)
  {
    super(paramContext);
  }

  public MyGridView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public MyGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  @Override
  public void onMeasure(int paramInt1, int paramInt2) {
    // As tall as all its rows, so a ScrollView around it scrolls them all.
    super.onMeasure(paramInt1, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
  }
}
