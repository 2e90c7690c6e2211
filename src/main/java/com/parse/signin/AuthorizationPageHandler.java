/*
 * Relays the authorization page's events: a load error goes straight to the sign-in listener, any
 * other page start reshows the shared progress dialog, and reaching the callback URL starts an
 * AccessTokenTask.
 */
package com.parse.signin;

import android.app.ProgressDialog;

import com.parse.oauth.OAuthConsumer;

/**
 * 授权页面的回调
 */
class AuthorizationPageHandler implements AuthorizationPageCallback {

	RequestTokenTask task;

	private SignInListener listener;

	private OAuthConsumer consumer;

	private ProgressDialog progressDialog;

	static RequestTokenTask getTask(AuthorizationPageHandler callback) {
		return callback.task;
	}

	AuthorizationPageHandler(RequestTokenTask task, SignInListener listener, OAuthConsumer consumer, ProgressDialog dialog) {
		this.task = task;
		this.listener = listener;
		this.consumer = consumer;
		this.progressDialog = dialog;
	}

	@Override
	public void onPageError(int errorCode, String description, String failingUrl) {
		listener.onError(errorCode, description, failingUrl);
	}

	@Override
	public void onPageStarted() {
		progressDialog.show();
	}

	@Override
	public void onCallback(String url) {
		// A new task is made for each callback, because an AsyncTask can be executed only once.
		new AccessTokenTask(this, consumer, url, progressDialog, listener).execute();
	}
}
