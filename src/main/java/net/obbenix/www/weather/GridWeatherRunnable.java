package net.obbenix.www.weather;

import android.view.View;
import android.widget.GridLayout;

import com.ali.fixHelper;

public class GridWeatherRunnable
  implements Runnable
{ private GridLayout.LayoutParams layoutParams;
  private View view;
  private int index;
  GridWeatherFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 4617, 4618 });
  }

  /**
   * Stores the arguments for a later run(). run takes no parameters, so these fields must be set
   * here first.
   */
  public GridWeatherRunnable(GridWeatherFragment paramWeatherFragment, int paramInt, GridLayout.LayoutParams paramLayoutParams, View paramView)
  {
    this.fragment = paramWeatherFragment;
    this.index = paramInt;
    this.layoutParams = paramLayoutParams;
    this.view = paramView;
  }

  @Override
  public native void run();
}
