/*
 * Runnable that captures a fragment, an index, layout parameters and a view at construction, so
 * that the native run method can use them later on whichever thread runs it.
 */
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
   * Arguments are stored by reference as given. Nothing is checked or copied.
   */
  public GridWeatherRunnable(GridWeatherFragment fragment, int index, GridLayout.LayoutParams layoutParams, View view)
  {
    this.fragment = fragment;
    this.index = index;
    this.layoutParams = layoutParams;
    this.view = view;
  }

  @Override
  public native void run();
}
