/*
 * Key listener tied to one ResultPanel; its onKey override is native, so this class only holds the
 * panel for it.
 */
package com.lanvolin.s6_edge_people;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class KeyHandler
  implements View.OnKeyListener
{
  ResultPanel owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{142, 143});
  }
  
  KeyHandler(ResultPanel resultPanel)
  {
    owner = resultPanel;
  }
  
  @Override
  public native boolean onKey(View view, int keyCode, KeyEvent event);
}
