/*
 * Click listener tied to one ResultPanel: any click empties that panel's input field.
 */
package com.lanvolin.s6_edge_people;

import android.view.View;

import com.ali.fixHelper;

class ClickHandler
  implements View.OnClickListener
{
  ResultPanel owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{157, 158});
  }
  
  ClickHandler(ResultPanel resultPanel)
  {
    owner = resultPanel;
  }
  
  @Override
  public void onClick(View view) {
    owner.input.setText("");
  }
}
