/*
 * Holds the app's consumer key and secret and an optional callback URL, and starts OAuth sign-in:
 * signIn builds a progress dialog and a consumer, then runs RequestTokenTask, which opens the
 * authorization page. AccessTokenTask later writes the access token, token secret and verifier
 * back through the setters on the UI thread. The callback URL is read while pages load; while it
 * is null, no page is treated as the callback.
 */
package com.parse.signin;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.parse.oauth.OAuthConsumer;
import com.parse.oauth.OAuthProvider;
import com.parse.oauth.commonshttp.CommonsHttpOAuthConsumer;
import com.parse.oauth.commonshttp.CommonsHttpOAuthProvider;

public class TwitterAuthenticator {

	private String consumerKey;// 公钥
	private String consumerSecret;// 密钥
	private String callbackUrl;// 回调地址

	/**
	 * token, tokenSecret and verifier receive the token, token secret and verifier once AccessTokenTask has finished.
	 */
	private String token;
	private String tokenSecret;
	private String verifier;

	/**
	 * One provider serves all instances; it is created when the class loads, with the
	 * request-token, access-token and authorize endpoints in that order.
	 */
	private static OAuthProvider provider = new CommonsHttpOAuthProvider(
			"https://api.twitter.com/oauth/request_token", "https://api.twitter.com/oauth/access_token",
			"https://api.twitter.com/oauth/authorize");

	static OAuthProvider getProvider() {
		return provider;
	}

	public TwitterAuthenticator(
			String consumerKey,
			String consumerSecret){
		super();
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
	}

	public String getConsumerKey() {
		return consumerKey;
	}

	public void setConsumerKey(String consumerKey) {
		this.consumerKey = consumerKey;
	}

	public String getConsumerSecret() {
		return consumerSecret;
	}

	public void setConsumerSecret(String consumerSecret) {
		this.consumerSecret = consumerSecret;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}

	public String getVerifier() {
		return verifier;
	}

	public void setVerifier(String verifier) {
		this.verifier = verifier;
	}

	/**
	 * 一步步开始验证
	 * @param context
	 * @param listener
	 */
	public void signIn(Context context, SignInListener listener) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x15000000));// 加点有色后景
		dialog.setIndeterminate(false);
		dialog.setIndeterminateDrawable(new ColorDrawable(Color.TRANSPARENT));
		// This is done before the dialog is first shown, because window features must be requested
		// before content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The consumer gets the key and secret as they are now, so setters called later affect
		// only later signIn calls.
		OAuthConsumer consumer = new CommonsHttpOAuthConsumer(consumerKey, consumerSecret);
		RequestTokenTask task = new RequestTokenTask(this, dialog, listener, context, consumer);
		task.execute();
	}

}
