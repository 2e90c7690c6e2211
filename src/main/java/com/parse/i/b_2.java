package com.parse.i;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.parse.h.d_2;

/**
 * 获取授权地址并显示授权页面。需在UI线程创建
 *
 */
class b_2 extends AsyncTask {
	/**
	 * Package-visible so that d can reach the authenticator through c_2.
	 */
	a_2 a;

	private Throwable b;

	private ProgressDialog c;

	private com.parse.e.a_2 d;

	private Context e;

	private d_2 f;

	static a_2 access$3600(b_2 task) {
		return task.a;
	}

	b_2(a_2 authenticator, ProgressDialog dialog, com.parse.e.a_2 listener, Context context,
			d_2 consumer) {
		this.a = authenticator;
		this.c = dialog;
		this.d = listener;
		this.e = context;
		this.f = consumer;
	}

	/**
	 * 执行开始。打开一个进度条
	 */
	@Override
	protected void onPreExecute() {
		c.setMessage("加载中...");
		c.show();
	}

	/**
	 * 该方法运行在非UI线程
	 * 
	 * @return the authorization URL we are going to load
	 */
	protected String a(Void... params) {
		// Runs on the worker thread and performs the network request for the request token.
		return a_2.access$3600().retrieveRequestToken(f, a.c());
	}

	/**
	 * Loads the authorization URL in a dialog view.
	 * 
	 * @param authorizationUrl The URL to be loaded
	 */
	protected void a(String authorizationUrl) {
		// The progress dialog stays open with a new message until the first page finishes.
		c.setMessage("Intializing...");
		final c_2 callback = new c_2(this, d, f, c);
		final Dialog webDialog = new Dialog(e);
		WebView webView = new WebView(e);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Any page whose URL starts with the callback ends the flow. With a null callback
				// this never matches, and every page just shows progress.
				String callbackUrl = a.c();
				// 跳转到回调地址即授权完成
				if (callbackUrl != null && url.startsWith(callbackUrl)) {
					webDialog.dismiss();
					callback.a(url);
				} else {
					// Other pages show the progress dialog again; onPageFinished hides it.
					callback.a();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (c.isShowing()) {
					c.dismiss();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// A load error closes the web dialog and is passed on to the listener unchanged.
				webDialog.dismiss();
				callback.a(errorCode, description, failingUrl);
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
			String authorizationUrl = a();
			return authorizationUrl;
		} catch (Exception oe) {
			b = oe;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		// A String result opens the authorization page. Otherwise a stored exception is reported
		// to the listener with a fixed message.
		if (result instanceof String) {
			a((String) result);
		} else if (result instanceof Throwable || b != null) {
			if (c.isShowing()) {
				c.dismiss();
			}
			// 显示错误...
			d.onError(-1, "验证失败，请稍后再试", "Twitter 返回");
		}
	}
}
