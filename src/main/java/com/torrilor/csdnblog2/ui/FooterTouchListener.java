/*
 * Touch listener that keeps the FlagPanelView it was built for; every touch event goes to the
 * native onTouch.
 */
package com.torrilor.csdnblog2.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class FooterTouchListener
  implements View.OnTouchListener
{
  FlagPanelView host;

  static
  {
    fixHelper.fixfunc(new int[] { 1847, 1848 });
  }

  FooterTouchListener(FlagPanelView host)
  {
    this.host = host;
  }

  @Override
  public native boolean onTouch(View paramView, MotionEvent paramMotionEvent);
}
