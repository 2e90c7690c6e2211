/*
 * A Handler tied to its NetworkLoader whose handleMessage is declared native. The no-argument
 * Handler constructor binds it to the Looper of the thread that builds the loader.
 */
package com.lanvolin.s6_edge_people;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class NetworkHandler extends Handler {
	NetworkLoader owner;
	
	NetworkHandler (NetworkLoader owner) {
		this.owner = owner;
	}
	static { fixHelper.fixfunc(new int[]{2372,2373}); }
	@Override
	public native void handleMessage(Message msg);
}
