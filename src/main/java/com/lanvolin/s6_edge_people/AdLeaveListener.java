/*
 * Ad listener that keeps a reference to the Activity_rockect_clean screen; its only override, for
 * the user leaving the app through an ad, is native.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class AdLeaveListener
  extends AdListener
{
  Activity_rockect_clean owner;
  
  static
  {
    fixHelper.fixfunc(new int[]{639, 640});
  }
  
  AdLeaveListener(Activity_rockect_clean activity_rockect_clean)
  {
    owner = activity_rockect_clean;
  }
  
  @Override
  public native void onAdLeftApplication();
}
