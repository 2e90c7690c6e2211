/*
 * Click listener bound to the FlagPanelView passed in; onClick, declared native, handles every
 * click.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class HeaderClickListener
  implements View.OnClickListener
{
  FlagPanelView host;

  static
  {
    fixHelper.fixfunc(new int[] { 1940, 1941 });
  }

  HeaderClickListener(FlagPanelView host)
  {
    this.host = host;
  }

  @Override
  public native void onClick(View paramView);
}
