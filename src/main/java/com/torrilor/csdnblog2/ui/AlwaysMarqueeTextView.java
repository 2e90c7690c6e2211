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

  public AlwaysMarqueeTextView(Context paramContext)
  {
    super(paramContext);
  }

  public AlwaysMarqueeTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public AlwaysMarqueeTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  @Override
  public boolean isFocused() {
    return true;
  }
}
