/*
 * A TextView that claims focus at all times, so marquee scrolling, which TextView ties to focus,
 * runs without the view really holding focus.
 */
package com.torrilor.csdnblog2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * The three constructors mirror
 * TextView's, for use from code and from layouts.
 */
public class AlwaysMarqueeTextView extends TextView
{
  static
  {
    fixHelper.fixfunc(new int[] { 721, 722, 723, 724 });
  }

  public AlwaysMarqueeTextView(Context context)
  {
    super(context);
  }

  public AlwaysMarqueeTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Anything else that asks this view about focus gets true as well.
   */
  @Override
  public boolean isFocused() {
    return true;
  }
}
