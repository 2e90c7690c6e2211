/*
 * Second half of the sign-in flow: on a background thread it trades the token from the callback
 * URL for an access token through the shared provider. Then, on the UI thread, it stores the
 * token, secret and verifier on the authenticator reached through callback.task, or it reports
 * failure to the listener. The progress dialog it is given is shown before the work and dismissed
 * on both the success and the error path. An exception from the background step is kept in error
 * and is not thrown.
 */
package com.parse.signin;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.parse.oauth.OAuthConsumer;
import com.parse.oauth.http.HttpParameters;

/**
 * 获取 access token 的异步任务
 */
class AccessTokenTask extends AsyncTask {
	AuthorizationPageHandler callback;

	private Throwable error;

	private OAuthConsumer consumer;

	private String url;

	private ProgressDialog progressDialog;

	private SignInListener listener;

	AccessTokenTask(AuthorizationPageHandler callback, OAuthConsumer consumer, String url, ProgressDialog dialog, SignInListener listener) {
		this.callback = callback;
		this.consumer = consumer;
		this.url = url;
		this.progressDialog = dialog;
		this.listener = listener;
	}

	/**
	 * 执行开始。打开一个进度条
	 */
	@Override
	protected void onPreExecute() {
		progressDialog.setMessage("加载中...");
		progressDialog.show();
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			return retrieveAccessToken();
		} catch (Exception oe) {
			error = oe;
		}
		return null;
	}

	/**
	 * 运行在非UI线程
	 */
	protected HttpParameters retrieveAccessToken(Void... params) {
		// The token is everything after the first "oauth_token=", with every "oauth_token=" then
		// removed; for example, ".../cb?oauth_token=abc" gives "abc". A URL without that text
		// makes substring(-1) throw, and doInBackground records this as the error.
		return TwitterAuthenticator.getProvider().retrieveAccessToken(consumer,
				url.substring(url.indexOf("oauth_token=")).replace("oauth_token=", ""));// 获取toke
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof HttpParameters) {
			saveToken((HttpParameters) result);
		} else if (result instanceof Throwable || error != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			listener.onError(-1, "无法获取Token，请稍后再试。", "Twitter 返回");
		}
	}

	/**
	 * 保存获取到的 token
	 */
	protected void saveToken(HttpParameters tokenParameters) {
		// Reaches the authenticator through callback, then task, then TwitterAuthenticator.
		TwitterAuthenticator authenticator = callback.task.authenticator;
		// getFirstByName() encodes the key before lookup. A missing parameter stores null.
		authenticator.setToken(tokenParameters.getFirstByName("oauth_token"));
		authenticator.setTokenSecret(tokenParameters.getFirstByName("oauth_token_secret"));
		authenticator.setVerifier(tokenParameters.getFirstByName("oauth_verifier"));
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
