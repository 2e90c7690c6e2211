package com.lanvolin.s6_edge_people;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher holding the ResultPanel it was built for. All three TextWatcher callbacks are
 * fired on every edit of the watched field.
 */
class InputWatcher
  implements TextWatcher
{
  ResultPanel owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{166, 167, 168, 169});
  }
  
  InputWatcher(ResultPanel resultPanel)
  {
    owner = resultPanel;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {
    owner.adapter.filter(editable);
  }
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
