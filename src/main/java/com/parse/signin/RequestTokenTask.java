/*
 * First half of the sign-in flow: on a background thread it asks the shared provider for a request
 * token and an authorization URL, passing the authenticator's callback URL. Then, on the UI
 * thread, it opens that URL in a WebView inside a dialog. The WebView client checks each page
 * start: a URL that begins with the callback URL closes the dialog and hands off to
 * AuthorizationPageHandler, which starts AccessTokenTask. A failure in the background step ends in
 * a listener error.
 */
package com.parse.signin;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.parse.oauth.OAuthConsumer;

/**
 * 获取授权地址并显示授权页面。需在UI线程创建
 *
 */
class RequestTokenTask extends AsyncTask {
	/**
	 * Package-visible so that AccessTokenTask can reach the authenticator through AuthorizationPageHandler.
	 */
	TwitterAuthenticator authenticator;

	private Throwable error;

	private ProgressDialog progressDialog;

	private SignInListener listener;

	private Context context;

	private OAuthConsumer consumer;

	static TwitterAuthenticator getAuthenticator(RequestTokenTask task) {
		return task.authenticator;
	}

	RequestTokenTask(TwitterAuthenticator authenticator, ProgressDialog dialog, SignInListener listener, Context context,
			OAuthConsumer consumer) {
		this.authenticator = authenticator;
		this.progressDialog = dialog;
		this.listener = listener;
		this.context = context;
		this.consumer = consumer;
	}

	/**
	 * 执行开始。打开一个进度条
	 */
	@Override
	protected void onPreExecute() {
		progressDialog.setMessage("加载中...");
		progressDialog.show();
	}

	/**
	 * 该方法运行在非UI线程
	 * 
	 * @return the authorization URL we are going to load
	 */
	protected String retrieveAuthorizationUrl(Void... params) {
		return TwitterAuthenticator.getProvider().retrieveRequestToken(consumer, authenticator.getCallbackUrl());
	}

	/**
	 * Loads the authorization URL in a dialog view.
	 * 
	 * @param authorizationUrl The URL to be loaded
	 */
	protected void showAuthorizationPage(String authorizationUrl) {
		// The progress dialog is reused here: only its message changes, and it stays up until a
		// page finishes loading.
		progressDialog.setMessage("Intializing...");
		final AuthorizationPageHandler callback = new AuthorizationPageHandler(this, listener, consumer, progressDialog);
		final Dialog webDialog = new Dialog(context);
		WebView webView = new WebView(context);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The callback URL is read at every page start, so the authenticator's current
				// value is used. While it is null, no page counts as the callback, and each page
				// start reshows the progress dialog.
				String callbackUrl = authenticator.getCallbackUrl();
				// 跳转到回调地址即授权完成
				if (callbackUrl != null && url.startsWith(callbackUrl)) {
					webDialog.dismiss();
					callback.onCallback(url);
				} else {
					callback.onPageStarted();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// The web dialog is closed before the listener is told, so the failed page is gone
				// when onError runs.
				webDialog.dismiss();
				callback.onPageError(errorCode, description, failingUrl);
			}
		});
		webDialog.setTitle("登录Twitter");
		webDialog.setContentView(webView);
		webView.loadUrl(authorizationUrl);
		webDialog.show();
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			return retrieveAuthorizationUrl();
		} catch (Exception oe) {
			// The exception is kept rather than thrown, and null is returned, so onPostExecute
			// takes the error branch.
			error = oe;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof String) {
			showAuthorizationPage((String) result);
		} else if (result instanceof Throwable || error != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// 显示错误...
			listener.onError(-1, "验证失败，请稍后再试", "Twitter 返回");
		}
	}
}
