/*
 * Click listener keeping the FlagPanelView it was created with; clicks go to onClick, which is
 * native.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class RetryClickListener
  implements View.OnClickListener
{
  FlagPanelView host;

  static
  {
    fixHelper.fixfunc(new int[] { 1800, 1801 });
  }

  RetryClickListener(FlagPanelView host)
  {
    this.host = host;
  }

  @Override
  public native void onClick(View paramView);
}
