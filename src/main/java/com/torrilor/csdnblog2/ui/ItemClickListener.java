/*
 * Item click listener for an AdapterView that keeps the FlagPanelView it was made for; each click
 * arrives at the native onItemClick with its position and id.
 */
package com.torrilor.csdnblog2.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ItemClickListener
  implements AdapterView.OnItemClickListener
{
  FlagPanelView host;

  static
  {
    fixHelper.fixfunc(new int[] { 1896, 1897 });
  }

  ItemClickListener(FlagPanelView host)
  {
    this.host = host;
  }

  @Override
  public native void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong);
}
