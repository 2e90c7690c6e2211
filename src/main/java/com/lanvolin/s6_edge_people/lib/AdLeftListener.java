/*
 * Ad callback listener bound to the OtherAppsActivity passed at construction; its single override,
 * onAdLeftApplication, is native and has no Java body.
 */
package com.lanvolin.s6_edge_people.lib;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class AdLeftListener extends AdListener
{

    OtherAppsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4538, 4539});
    }
    
    AdLeftListener(OtherAppsActivity activity) {
    	this.activity = activity;
    }
    
	@Override
	public native void onAdLeftApplication();

}
