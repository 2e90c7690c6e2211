package com.lanvolin.s6_edge_people;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * pendingItems is the list passed in, not a copy. cachedItems and callback start null.
 */
public class NetworkLoader {
	Handler handler;
	
	ArrayList pendingItems;
	
	ArrayList cachedItems;
	
	//application context associated with this NetworkLoader
	Context context;
	
	com.a.a.e mediaSource;
	
	com.a.a.c_2 callback;
	
	com.a.a.r mediaRequest;
	
	//The three callback objects owned by the NetworkLoader
	com.a.a.l state_cb;
	com.a.a.n session_cb;
	com.a.a.p result_cb;
	
	/**
	 * Both flags start false.
	 */
	boolean loadingFlag;
	boolean readyFlag;
	
	/**
	 * Each of the handler and the three callbacks keeps this loader as its owner.
	 */
	public NetworkLoader(Context context, ArrayList ids) {
		this.context = context;
		pendingItems = ids;
		cachedItems = null;
		callback = null;
		handler = new NetworkHandler(this);
		mediaSource = null;
		state_cb = new StateCallbackOwner(this);
		session_cb = new SessionCallbackOwner(this);
		result_cb = new ResultCallbackOwner(this);
		loadingFlag = false;
		readyFlag = false;
	}
	
	static { fixHelper.fixfunc(new int[]{2872,2873,2874,2875,2876,2877,2878,2879,2880}); }
	
	public native void setCallback(com.a.a.c_2 call);
	
	public native void startRequest(String id);
	
	public native void setPendingItems(ArrayList list);
	
	public native boolean isLoading();
	
	public native com.a.a.e getRequester();
	
	public native boolean hasCachedItem(String id);
	
	public native boolean isResolved(String mediaId);
	
	public native void removeCachedItem(String id);
}
