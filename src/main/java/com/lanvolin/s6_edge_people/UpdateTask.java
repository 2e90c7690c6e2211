/*
 * Runnable tied to a ResultPanel; its run body is native.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;

class UpdateTask
  implements Runnable
{
  ResultPanel owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{130, 131});
  }
  
  UpdateTask(ResultPanel resultPanel)
  {
    owner = resultPanel;
  }
  
  @Override
  public native void run();
}
