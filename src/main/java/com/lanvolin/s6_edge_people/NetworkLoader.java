/*
 * Runs a setup, query and request cycle on a com.a.a.e instance. setCallback creates that instance
 * and starts setup; EventCallbackOwner marks the loader ready on success, and ResultCallbackOwner
 * rebuilds cachedItems. startRequest sets loadingFlag, which SessionCallbackOwner clears. The
 * callback objects write this loader's package fields directly.
 */
package com.lanvolin.s6_edge_people;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

import java.util.ArrayList;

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
	
	boolean loadingFlag;
	boolean readyFlag;
	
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
	
	public void setCallback(com.a.a.c_2 call) {
		callback = call;
		// This must run before startRequest can do anything, since the setup begun here is what
		// sets readyFlag.
		mediaSource = new com.a.a.e(context, AppUtils.keyData);
		mediaSource.startSetup(new EventCallbackOwner(this));
	}
	
	public void startRequest(String id) {
		// A request is dropped with no signal when setup has not succeeded or when another request
		// is still in flight.
		if (readyFlag && !loadingFlag) {
			loadingFlag = true;
			mediaSource.launchPurchaseFlow((Activity) context, id, 2, session_cb);
		}
	}
	
	public void setPendingItems(ArrayList list) {
		pendingItems = list;
	}
	
	public boolean isLoading() {
		return loadingFlag;
	}
	
	public com.a.a.e getRequester() {
		return mediaSource;
	}
	
	public boolean hasCachedItem(String id) {
		// cachedItems stays null until the first query result arrives, so this returns false until
		// then.
		return cachedItems != null && cachedItems.contains(id);
	}
	
	public native boolean isResolved(String mediaId);
	
	public void removeCachedItem(String id) {
		// Throws NullPointerException if called before a query result has created cachedItems.
		cachedItems.remove(id);
	}
}
