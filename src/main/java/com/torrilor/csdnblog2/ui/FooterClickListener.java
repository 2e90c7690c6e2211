/*
 * Click listener holding the FlagPanelView it was made for; each click is handled by the native
 * onClick.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;

import com.ali.fixHelper;

class FooterClickListener
  implements View.OnClickListener
{
  FlagPanelView host;

  static
  {
    fixHelper.fixfunc(new int[] { 1838, 1839 });
  }

  FooterClickListener(FlagPanelView host)
  {
    this.host = host;
  }

  @Override
  public native void onClick(View paramView);
}
