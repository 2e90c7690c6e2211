/*
 * Editor-action listener for a ResultPanel: the keyboard action launches the app at the top of the
 * panel's adapter.
 */
package com.lanvolin.s6_edge_people;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ali.fixHelper;

class EditorActionHandler
  implements TextView.OnEditorActionListener
{
  ResultPanel owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{161, 162});
  }
  
  EditorActionHandler(ResultPanel resultPanel)
  {
    owner = resultPanel;
  }
  
  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // The action launches the first matching app, if there is one.
    if (owner.adapter.getCount() > 0) owner.launch((AppInfo) owner.adapter.getItem(0));
    // Returning true even when the list is empty marks the action as handled, so the editor's
    // default action does not run.
    return true;
  }
}
