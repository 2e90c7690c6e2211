/*
 * Timer task tied to a ResultPanel; its run body is native and, when scheduled on a Timer, runs on
 * that Timer's background thread.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

import java.util.TimerTask;

class RefreshTask
  extends TimerTask
{
  ResultPanel owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{138, 139});
  }
  
  RefreshTask(ResultPanel resultPanel)
  {
    owner = resultPanel;
  }
  
  @Override
  public native void run();
}
