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

  public MyGridView(Context context)
  {
    super(context);
  }

  public MyGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public MyGridView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // As tall as all its rows, so a ScrollView around it scrolls them all.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
  }
}
